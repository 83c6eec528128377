/*
 * Binds hot scenic spots to a list item showing a Glide-loaded thumbnail and the title.
 */
package com.elvazo.streetview.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.HotScenic;

public class HomeStreetHotAdapter extends BaseQuickAdapter<HotScenic, BaseViewHolder> {

    public HomeStreetHotAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotScenic item) {
        ImageView image = helper.getView(R.id.image);
        TextView streetName = helper.getView(R.id.streetName);
        // Glide ties the load to the adapter's context and replaces any earlier request on this
        // recycled image view.
        Glide.with(getContext()).load(item.thumbnail).into(image);
        streetName.setText(item.title);
    }
}
