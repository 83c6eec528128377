/*
 * Binds city entries to items with a title, a subtitle and a Glide-loaded image.
 */
package com.elvazo.streetview.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.City;

public class StreetCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    public StreetCityAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        TextView cityName = helper.getView(R.id.cityName);
        TextView cityNames = helper.getView(R.id.cityNames);
        ImageView image = helper.getView(R.id.image);
        cityName.setText(item.title);
        cityNames.setText(item.subTitle);
        // The image is taken from item.image and replaces any request the recycled view held.
        Glide.with(getContext()).load(item.image).into(image);
    }
}
