/*
 * Binds home scenic spots to items with a rounded thumbnail and a shortened title.
 */
package com.elvazo.streetview.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.HomeScenic;
import ps.center.views.layout.RoundImageView;

public class MainStreetAdapter extends BaseQuickAdapter<HomeScenic, BaseViewHolder> {

    public MainStreetAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeScenic item) {
        RoundImageView image = helper.getView(R.id.image);
        TextView streetName = helper.getView(R.id.streetName);
        Glide.with(getContext()).load(item.thumbnail).into(image);
        // Titles of seven or more characters show their first seven plus "..". A 10-character
        // title shows 7 characters and "..", while a 7-character one shows in full plus "..".
        // Shorter titles show as they are, and a null title throws.
        streetName.setText(item.title.length() > 6 ? item.title.substring(0, 7) + ".." : item.title);
    }
}
