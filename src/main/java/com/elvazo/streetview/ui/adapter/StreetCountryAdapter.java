/*
 * Binds abroad scenic spots to items showing only a title and a Glide-loaded thumbnail.
 */
package com.elvazo.streetview.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.AbroadScenic;

public class StreetCountryAdapter extends BaseQuickAdapter<AbroadScenic, BaseViewHolder> {

    public StreetCountryAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AbroadScenic item) {
        TextView cityName = holder.getView(R.id.cityName);
        ImageView image = holder.getView(R.id.image);
        cityName.setText(item.title);
        // Loading into the recycled view replaces whatever request it had before.
        Glide.with(getContext()).load(item.thumbnail).into(image);
    }
}
