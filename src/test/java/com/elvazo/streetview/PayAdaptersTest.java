/*
 * Checks how CardPayAdapter and SingleAndDoubleAdapter bind PriceInfoBean price options into rows.
 * Each test builds options with option() and passes them with an adapter to show(). show() puts a
 * RecyclerView in the activity opened in setUp, lays it out and returns each bound row's item
 * view, which text() and view() then read by id. The countdown tests first write a first-open time
 * into Save through openedPayPageSecondsAgo, under a key built from the same PHONE that
 * CardPayAdapter is given.
 */
package com.elvazo.streetview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvazo.streetview.ui.adapter.CardPayAdapter;
import com.elvazo.streetview.ui.adapter.SingleAndDoubleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ps.center.centerinterface.bean.PayPage.GroupsBean.PriceInfoBean;
import ps.center.utils.Save;

/** The pay page's price option adapters. */
@RunWith(RobolectricTestRunner.class)
public class PayAdaptersTest {
    /**
     * PHONE is both the prefix of the Save key and the phone passed to CardPayAdapter, so the two
     * must match for a countdown to show.
     */
    private static final String PHONE = "13800000000";
    /**
     * A mutable ArrayList of the three rule strings, passed unchanged to every CardPayAdapter.
     */
    private static final ArrayList<String> RULES = new ArrayList<>(List.of("1", "0", "600"));
    private Host host;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        activity = host.open(FragmentActivity.class, null);
    }

    /**
     * Price "68" and renew price "28" are fixed, so money2 tells which one the adapter chose: "28"
     * for a renewal row and "68" for a plain one.
     */
    private static PriceInfoBean option(String renewType, String isTop, String topLabel) {
        PriceInfoBean b = new PriceInfoBean();
        b.type_name = "年度会员";
        b.price = "68";
        b.renew_price = "28";
        b.renew_type = renewType;
        b.is_top = isTop;
        b.top_label = topLabel;
        b.bottom_label = "限时特惠";
        b.spare_label = "次月续费";
        return b;
    }

    /**
     * The list is set as content before the adapter is attached. Host.frame() lays out the list so
     * that findViewHolderForAdapterPosition finds each holder; a row that was not laid out would
     * return null here.
     */
    private View[] show(BaseQuickAdapter<PriceInfoBean, ?> adapter, PriceInfoBean... items) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        adapter.setList(List.of(items));
        Host.frame();
        View[] rows = new View[items.length];
        for (int i = 0; i < rows.length; i++) rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        return rows;
    }

    private static TextView view(View row, int id) {
        return row.findViewById(id);
    }

    private static String text(View row, int id) {
        return view(row, id).getText().toString();
    }

    /**
     * Stores the current time minus seconds in milliseconds; for example, 10 gives a time 10 000
     * ms ago.
     */
    private static void openedPayPageSecondsAgo(long seconds) {
        Save.instance.put(PHONE + "firstOpenPayPagerTime", System.currentTimeMillis() - seconds * 1000);
    }

    @Test
    public void renewalRowCountsDownInItsWindowAndPlainRowShowsPrice() {
        openedPayPageSecondsAgo(10);
        View[] rows = show(new CardPayAdapter(R.layout.item_card_pay_list, PHONE, RULES),
                option("1", "1", "首月特惠"), option("0", "0", "热卖"));
        // The page was opened 10 s ago, and the pattern expects 00:09 left with any seconds. So
        // the renewal row shows a countdown in tips instead of its top label, with the renewal
        // price 28.
        assertTrue(text(rows[0], R.id.tips).matches("限时00:09:\\d\\d"));
        assertEquals("28", text(rows[0], R.id.money2));
        assertEquals(View.VISIBLE, view(rows[0], R.id.desc3).getVisibility());

        // The plain row keeps price 68, puts bottom_label in desc1 and shows its own top label in
        // tips.
        assertEquals("68", text(rows[1], R.id.money2));
        assertEquals("限时特惠", text(rows[1], R.id.desc1));
        assertEquals("热卖", text(rows[1], R.id.tips));
    }

    @Test
    public void countdownWindowIsPerPhoneAndEndsInTheTopLabel() {
        // Only another phone's time is written, so PHONE has none here. The renewal row marked top
        // falls back to its top label, and the non-top row with an empty label hides tips.
        Save.instance.put("13900000000firstOpenPayPagerTime", System.currentTimeMillis());
        View[] rows = show(new CardPayAdapter(R.layout.item_card_pay_list, PHONE, RULES), option("1", "1", "首月特惠"), option("1", "0", ""));
        assertEquals("首月特惠", text(rows[0], R.id.tips));
        assertEquals(View.VISIBLE, view(rows[0], R.id.tips).getVisibility());
        assertEquals(View.GONE, view(rows[1], R.id.tips).getVisibility());

        // Opened 597 s ago, only seconds remain, so tips starts with 00:00:0. Idling the main
        // looper 4 s ends the countdown, and tips then shows the top label even though this row is
        // not marked top.
        openedPayPageSecondsAgo(597);
        rows = show(new CardPayAdapter(R.layout.item_card_pay_list, PHONE, RULES), option("1", "0", "首月特惠"));
        assertTrue(text(rows[0], R.id.tips).startsWith("限时00:00:0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("首月特惠", text(rows[0], R.id.tips));
    }

    @Test
    public void singleAndDoubleRowsHighlightTheTopOptionAndShowTips() {
        // The top option gets colour #784F00 on vip_type and a visible tips, while the other gets
        // #333333 and a gone tips. desc carries bottom_label.
        View[] rows = show(new SingleAndDoubleAdapter(R.layout.item_double_pay_list), option("0", "1", "推荐"), option("0", "0", ""));
        assertEquals(Color.parseColor("#784F00"), view(rows[0], R.id.vip_type).getCurrentTextColor());
        assertEquals("推荐", text(rows[0], R.id.tips));
        assertEquals(View.VISIBLE, view(rows[0], R.id.tips).getVisibility());
        assertEquals("限时特惠", text(rows[0], R.id.desc));
        assertEquals(Color.parseColor("#333333"), view(rows[1], R.id.vip_type).getCurrentTextColor());
        assertEquals(View.GONE, view(rows[1], R.id.tips).getVisibility());
    }
}
