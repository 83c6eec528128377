/*
 * Binds live video entries to items with a rounded image and a title cut to six characters.
 */
package com.elvazo.streetview.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.views.layout.RoundImageView;

public class VideoStreetAdapter extends BaseQuickAdapter<GlobalLiveVideo, BaseViewHolder> {
    public VideoStreetAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GlobalLiveVideo globalLiveVideo) {
        RoundImageView imageView = baseViewHolder.getView(R.id.image);
        TextView title = baseViewHolder.getView(R.id.streetName);
        // video_url is passed to Glide as the image source for the rounded view.
        Glide.with(getContext())
                .load(globalLiveVideo.video_url).into(imageView);
        // Example: a 9-character title shows its first 6 characters plus "..", while a 6-character
        // one shows unchanged. A null title throws.
        if (globalLiveVideo.title.length() > 6) {
            title.setText(String.format("%s..", globalLiveVideo.title.substring(0, 6)));
        } else {
            title.setText(globalLiveVideo.title);
        }
    }
}
