/*
 * Binds scenic spots to VR list items with a thumbnail, a title, a viewer count and a hot marker.
 */
package com.elvazo.streetview.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.Scenic;
import ps.center.views.layout.RoundImageView;

public class VRListAdapter extends BaseQuickAdapter<Scenic, BaseViewHolder> {

    public VRListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Scenic item) {
        RoundImageView image = helper.getView(R.id.image);
        ImageView hotMark = helper.getView(R.id.hotMark);
        TextView title = helper.getView(R.id.title);
        TextView peopleNumber = helper.getView(R.id.peopleNumber);
        Glide.with(getContext()).load(item.thumbnail).into(image);
        title.setText(item.title);
        // view_people is inserted as given, with no scaling, before a fixed suffix.
        peopleNumber.setText(String.format("%sw人在看", item.view_people));
        // Only the exact string "1" shows the marker. Any other value hides it, which also resets
        // recycled views, and a null is_hot throws.
        if (item.is_hot.equals("1"))
            hotMark.setVisibility(View.VISIBLE);
        else
            hotMark.setVisibility(View.GONE);
    }
}
