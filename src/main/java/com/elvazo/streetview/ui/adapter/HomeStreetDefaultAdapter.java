/*
 * Binds home street-scene entries to a card with up to three thumbnails, the poster's avatar,
 * nickname, address and a people count.
 */
package com.elvazo.streetview.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.HomeStreetScape;
import ps.center.views.layout.RoundImageView;

public class HomeStreetDefaultAdapter extends BaseQuickAdapter<HomeStreetScape, BaseViewHolder> {

    public HomeStreetDefaultAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStreetScape item) {
        RoundImageView image1 = helper.getView(R.id.image1);
        RoundImageView image2 = helper.getView(R.id.image2);
        RoundImageView image3 = helper.getView(R.id.image3);
        RoundImageView userIcon = helper.getView(R.id.userIcon);
        TextView nickname = helper.getView(R.id.nickname);
        TextView location = helper.getView(R.id.location);
        TextView peopleNumber = helper.getView(R.id.peopleNumber);

        // Each image slot loads only when the list has that many entries. A slot past the end of
        // the list is cleared, so a recycled view drops the image it held.
        if (item.pic_thumb_arr != null && item.pic_thumb_arr.size() >= 1)
            Glide.with(getContext()).load(item.pic_thumb_arr.get(0)).into(image1);
        else Glide.with(getContext()).clear(image1);
        if (item.pic_thumb_arr != null && item.pic_thumb_arr.size() >= 2)
            Glide.with(getContext()).load(item.pic_thumb_arr.get(1)).into(image2);
        else Glide.with(getContext()).clear(image2);
        if (item.pic_thumb_arr != null && item.pic_thumb_arr.size() >= 3)
            Glide.with(getContext()).load(item.pic_thumb_arr.get(2)).into(image3);
        else Glide.with(getContext()).clear(image3);
        // The avatar is loaded on every bind whatever headerimg holds, so the recycled view's
        // previous request is replaced.
        Glide.with(getContext()).load(item.headerimg).into(userIcon);
        nickname.setText(item.nickname);
        location.setText(item.address);
        // %s prints people as text, including null, followed by a fixed suffix.
        peopleNumber.setText(String.format("%s人", item.people));
    }
}
