/*
 * Binds pay-page price options to card views, styling each card by whether it is the highlighted
 * option. For options that renew, the tag shows a live countdown until a time window closes, then
 * shows the option's label. The window is the number of seconds in the third entry of showRules,
 * counted from a first-open time read from Save under a key built from the phone value. convert
 * checks the window through isTimeOut, and while it is open it starts a CountDownTimer for the
 * milliseconds getDownTimerNumber returns.
 */
package com.elvazo.streetview.ui.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;

import java.util.ArrayList;

import ps.center.centerinterface.bean.PayPage;
import ps.center.utils.Save;
import ps.center.utils.TimeUtils;

public class CardPayAdapter extends BaseQuickAdapter<PayPage.GroupsBean.PriceInfoBean, BaseViewHolder>  {
    /**
     * Only index 2 is read. It must hold a whole number of seconds, so the list needs at least
     * three entries and that entry must parse as an int.
     */
    private final ArrayList<String> showRules;
    /**
     * Save key for the first-open time, so each phone value gets its own key.
     */
    private final String timeTag;
    /**
     * One timer shared by every bound card, replaced each time a countdown starts.
     */
    private CountDownTimer timer;

    public CardPayAdapter(int layoutId, String phone, ArrayList<String> showRules) {
        super(layoutId);
        this.showRules = showRules;
        timeTag = String.format("%s%s", phone, "firstOpenPayPagerTime");
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPage.GroupsBean.PriceInfoBean item) {
        RelativeLayout rootLayout = helper.getView(R.id.root_layout);
        TextView tips = helper.getView(R.id.tips);
        TextView vipType = helper.getView(R.id.vip_type);
        TextView vipTypeMoney = helper.getView(R.id.money1);
        TextView quadrupleTypeMoney = helper.getView(R.id.money2);
        TextView quadrupleTypeMoneyQ = helper.getView(R.id.money3);
        TextView vipTypeDesc = helper.getView(R.id.desc1);
        TextView quadrupleTypeDesc = helper.getView(R.id.desc2);
        TextView quadrupleTypeDescQ = helper.getView(R.id.desc3);
        quadrupleTypeMoneyQ.setVisibility(View.GONE);
        if (item.is_top.equals("1")) {
            vipType.setTextColor(Color.parseColor("#FF5100"));
            vipTypeMoney.setTextColor(Color.parseColor("#FF3F22"));
            quadrupleTypeMoney.setTextColor(Color.parseColor("#FF3F22"));
            vipTypeDesc.setTextColor(Color.parseColor("#FF5100"));
            quadrupleTypeDesc.setTextColor(Color.parseColor("#FF5100"));
            rootLayout.setBackgroundResource(R.mipmap.pay_card_back);
        } else {
            vipType.setTextColor(Color.parseColor("#FFFFFF"));
            vipTypeMoney.setTextColor(Color.parseColor("#FFFFFF"));
            quadrupleTypeMoney.setTextColor(Color.parseColor("#FFFFFF"));
            vipTypeDesc.setTextColor(Color.parseColor("#BBBBBB"));
            quadrupleTypeDesc.setTextColor(Color.parseColor("#BBBBBB"));
            rootLayout.setBackgroundResource(R.mipmap.pay_card_back_3);
        }
        // Any renew_type other than "0" shows renew_price and the third description. "0" shows
        // price with the first description. A null renew_type throws.
        if (!item.renew_type.equals("0")) {
            quadrupleTypeMoney.setText(item.renew_price);
            vipTypeDesc.setVisibility(View.GONE);
            quadrupleTypeDesc.setVisibility(View.GONE);
            quadrupleTypeDescQ.setVisibility(View.VISIBLE);
            // Example: with a 600-second rule and 300,000 ms elapsed since first open, the window
            // is still open and the countdown branch runs.
            if (isTimeOut(getTime(showRules.get(2)))) {
                if (item.top_label.equals("")) {
                    tips.setText(item.top_label);
                    tips.setVisibility(View.GONE);
                } else {
                    tips.setText(item.top_label);
                    tips.setVisibility(View.VISIBLE);
                }
            } else {
                tips.setVisibility(View.VISIBLE);
                // In that example the deadline is 600,000 ms after first open, so the timer runs
                // for the remaining 300,000 ms.
                startDownTimer(item, getDownTimerNumber(showRules.get(2)), tips);
            }
        } else {
            quadrupleTypeMoney.setText(item.price);
            vipTypeDesc.setVisibility(View.VISIBLE);
            quadrupleTypeDesc.setVisibility(View.GONE);
            quadrupleTypeDescQ.setVisibility(View.GONE);
            if (item.top_label.equals("")) {
                tips.setText(item.top_label);
                tips.setVisibility(View.GONE);
            } else {
                tips.setText(item.top_label);
                tips.setVisibility(View.VISIBLE);
            }
        }
        // These texts are set whether or not the views were hidden above.
        vipType.setText(item.type_name);
        vipTypeDesc.setText(item.bottom_label);
        quadrupleTypeDesc.setText(item.spare_label);
    }

    /**
     * 启动定时器
     *
     * @param item 当前选中项
     * @param time 单位：毫秒
     */
    private void startDownTimer(PayPage.GroupsBean.PriceInfoBean item, int time, TextView tv) {
        // Cancelling first stops the earlier card's ticks, so that tag keeps its last text and
        // only the newest countdown updates.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Runs once per 1000 ms tick, showing a fixed prefix followed by the remaining
                // time formatted by TimeUtils.
                String timeStr = TimeUtils.timeToHHMMSS(millisUntilFinished);
                tv.setText(String.format("限时%s", timeStr));
            }

            @Override
            public void onFinish() {
                // On expiry the tag falls back to the same label rule used once the window has
                // passed, and it is hidden when top_label is empty.
                if (item.top_label.equals("")) {
                    tv.setText(item.top_label);
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setText(item.top_label);
                    tv.setVisibility(View.VISIBLE);
                }
            }
        };
        timer.start();
    }

    /**
     * 时间是否超时
     *
     * @param offsetTime 单位：秒
     * @return true：超时，时间到；false：没超时
     */
    private boolean isTimeOut(long offsetTime) {
        // A missing entry reads as 0, so the elapsed time equals the current epoch time and the
        // window counts as passed for any realistic rule.
        long firstOpenTime = Save.instance.getLong(timeTag, 0);
        long now = System.currentTimeMillis();
        long sub = now - firstOpenTime;
        return sub >= offsetTime * 1000;
    }

    /**
     * 时间字符串转时间整数，单位：秒
     */
    private int getTime(String time) {
        return Integer.parseInt(time);
    }

    /**
     * 取定时器时间
     *
     * @param time 单位：秒
     * @return 单位：毫秒
     */
    private int getDownTimerNumber(String time) {
        long onPayPagerTime = Save.instance.getLong(timeTag, 0);
        // The deadline is the stored first-open time plus the rule in milliseconds, and the 1000L
        // keeps the product in long.
        onPayPagerTime += Integer.parseInt(time) * 1000L;
        long curTime = System.currentTimeMillis();
        // This is called only while the window is open, so the result is positive. An int holds
        // about 24 days of milliseconds.
        return (int) (onPayPagerTime - curTime);
    }
}
