/*
 * Binds pay-page price options to simple selectable items. The highlighted option (is_top "1")
 * gets its own name colour and the "on" background, and the others get grey text and the "off"
 * background. The tag shows top_label only when it is non-empty.
 */
package com.elvazo.streetview.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import ps.center.centerinterface.bean.PayPage;

public class SingleAndDoubleAdapter extends BaseQuickAdapter<PayPage.GroupsBean.PriceInfoBean, BaseViewHolder> {

    public SingleAndDoubleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPage.GroupsBean.PriceInfoBean item) {
        RelativeLayout rootLayout = helper.getView(R.id.root_layout);
        TextView tips = helper.getView(R.id.tips);
        TextView vipType = helper.getView(R.id.vip_type);
        TextView vipTypeMoney = helper.getView(R.id.desc);
        if (item.is_top.equals("1")) {
            vipType.setTextColor(Color.parseColor("#784F00"));
            rootLayout.setBackgroundResource(R.drawable.pay_item_select_on_bg);
        } else {
            vipType.setTextColor(Color.parseColor("#333333"));
            rootLayout.setBackgroundResource(R.drawable.pay_item_select_off_bg);
        }
        // Text and visibility are both set on every bind so a recycled view is reset. An empty
        // label hides the tag rather than showing a blank one, and a null label throws.
        if (item.top_label.equals("")) {
            tips.setText(item.top_label);
            tips.setVisibility(View.GONE);
        } else {
            tips.setText(item.top_label);
            tips.setVisibility(View.VISIBLE);
        }
        vipType.setText(item.type_name);
        // The view with id desc, held in vipTypeMoney, receives bottom_label, not a price.
        vipTypeMoney.setText(item.bottom_label);
    }
}
