/*
 * Tests MineFragment hosted alone in a plain FragmentActivity, with the user and config fetched
 * from the local test server. entries and tap go through the settings adapter by title, so tests
 * follow whatever list the fragment built from config and VIP state. tap calls the adapter's item
 * listener directly and then runs one frame. Started screens are read through Screens.started and
 * dialogs through Host.dialog; FreeUseTest reuses hostMine and tap.
 */
package com.elvazo.streetview;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.streetview.manager.dataChange.DataChangeManager;
import com.elvazo.streetview.ui.activity.FeedbackActivity;
import com.elvazo.streetview.ui.activity.MoreSettingActivity;
import com.elvazo.streetview.ui.dialog.ScoreDialog;
import com.elvazo.streetview.ui.dialog.ServiceDialog;
import com.elvazo.streetview.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.views.activity.webview.NativeWebActivity;

/** The mine page: user card, VIP banner, settings list by config and user, each entry's action. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Host.ready();
    }

    /** Hosts the app's MineFragment alone, as MainActivity's 4th tab shows it. */
    static MineFragment hostMine(Host host) {
        FragmentActivity activity = host.open(FragmentActivity.class, null);
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment at once, so its view exists when this returns. The frame
        // then lets posted work bind.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        Host.frame();
        return mine;
    }

    static List<String> entries(MineFragment mine) {
        List<String> out = new ArrayList<>();
        for (MineFragment.SettingAdapter.SettingBean b : adapter(mine).getData()) out.add(b.title);
        return out;
    }

    static void tap(MineFragment mine, String title) {
        MineFragment.SettingAdapter adapter = adapter(mine);
        // The position is looked up by title, so taps follow the list as built for the current
        // config and user. A missing entry fails and lists the titles present.
        int i = entries(mine).indexOf(title);
        if (i < 0) throw new AssertionError("no entry " + title + " in " + entries(mine));
        // The listener is called with the settings RecyclerView as its view argument, not a row
        // view.
        adapter.getOnItemClickListener().onItemClick(adapter, mine.getView().findViewById(R.id.settings), i);
        Host.frame();
    }

    private static MineFragment.SettingAdapter adapter(MineFragment mine) {
        return (MineFragment.SettingAdapter) ((RecyclerView) mine.getView().findViewById(R.id.settings)).getAdapter();
    }

    private static String text(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    static void assertWeb(String url) {
        Intent web = Screens.started();
        // A web entry should open NativeWebActivity with the page address in its url extra.
        assertEquals(NativeWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }

    @Test
    public void showsUserCardBannerAndEntriesThatOpenTheirScreens() throws Exception {
        MineFragment mine = hostMine(host);
        assertEquals(CenterConstant.getUser().username, text(mine, R.id.userName));
        assertTrue(Host.texts(mine.getView()).containsAll(Arrays.asList("开通", "成为超级会员 ")));
        // With the served config and a non-VIP user, all eight entries show, in this order.
        assertEquals(Arrays.asList("问题反馈", "关于我们", "邀请好友", "欢迎评分", "在线客服", "电话客服", "免费试玩", "投诉退款"), entries(mine));

        tap(mine, "问题反馈");
        assertEquals(FeedbackActivity.class.getName(), Screens.started().getComponent().getClassName());
        tap(mine, "关于我们");
        assertEquals(MoreSettingActivity.class.getName(), Screens.started().getComponent().getClassName());

        // After removal, the fragment must be gone from DataChangeManager's private callBacks
        // list, which is read by reflection.
        mine.getParentFragmentManager().beginTransaction().remove(mine).commitNow();
        Field callBacks = DataChangeManager.class.getDeclaredField("callBacks");
        callBacks.setAccessible(true);
        assertFalse(((List<?>) callBacks.get(DataChangeManager.get())).contains(mine));
    }

    @Test
    public void entriesShareRateAndReachServiceAndComplaint() {
        MineFragment mine = hostMine(host);

        tap(mine, "邀请好友");
        Intent[] chooser = new Intent[1];
        // The share chooser can start a few frames late, so each frame reads the last started
        // intent until it is a chooser.
        assertTrue(Host.until(() -> (chooser[0] = Screens.started()) != null && chooser[0].getAction().equals(Intent.ACTION_CHOOSER)));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("实景街景地图\n足不出户，看遍全球街景\nhttps://www.streetmap.example/share.html", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(mine, "欢迎评分");
        assertTrue(Host.dialog() instanceof ScoreDialog);
        Host.dialog().dismiss();

        tap(mine, "在线客服");
        assertWeb("https://www.streetmap.example/service.html");

        tap(mine, "电话客服");
        assertTrue(Host.dialog() instanceof ServiceDialog);
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("jiejing2026"));
        Host.dialog().dismiss();

        tap(mine, "投诉退款");
        // The complaint url carries the user's uid together with the channel, version and app id.
        assertWeb("https://www.streetmap.example/complaint.html?uid=" + CenterConstant.getUser().uid + "&packet=vivo&version=7.3&app_id=1001");
    }

    @Test
    public void bannerAndListFollowVipStatusAndConfig() {
        AppConfig.StandardConfBean.RatingPopBean.FuncBean rating = BusinessConstant.getConfig().standard_conf.rating_pop.func;
        String ratingVip = rating.is_vip;
        try {
            // Setting is_vip to "1" on the rating entry hides it for a non-VIP user, while the
            // free-trial entry still shows.
            rating.is_vip = "1";
            MineFragment mine = hostMine(host);
            assertFalse(entries(mine).contains("欢迎评分"));
            assertTrue(entries(mine).contains("免费试玩"));

            CenterConstant.getUser().isVip = true;
            // With VIP on and this vip_time, the banner shows the permanent-member title, the end
            // date reads as lifelong, the button hides, and the two entries swap.
            CenterConstant.getUser().vip_time = 4092595200L;
            mine = hostMine(host);
            assertEquals("您已是永久超级会员 ", text(mine, R.id.vipBannerTitle));
            assertEquals("到期时间:终身使用", text(mine, R.id.vipBannerDesc));
            assertEquals(View.GONE, mine.getView().findViewById(R.id.vipBannerBtn).getVisibility());
            assertTrue(entries(mine).contains("欢迎评分"));
            assertFalse(entries(mine).contains("免费试玩"));
        } finally {
            rating.is_vip = ratingVip;
        }
    }

    @Test
    public void freeTrialIsClaimedOnceInCountModeAndMakesVipInTimeMode() {
        MineFragment mine = hostMine(host);
        // In count mode the first claim grants three uses. A second claim is refused and the count
        // stays at 3.
        tap(mine, "免费试玩");
        assertEquals("领取免费试用资格成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, CenterConstant.getUser().getFreeNum());
        tap(mine, "免费试玩");
        assertEquals("您已领取过免费试用资格", ShadowToast.getTextOfLatestToast());
        assertEquals(3, CenterConstant.getUser().getFreeNum());

        AppConfig.StandardConfBean.FreeControlBean.FuncBean free = BusinessConstant.getConfig().standard_conf.free_control.func;
        String numSw = free.free_num_sw, timeSw = free.free_time_sw;
        try {
            free.free_num_sw = "0";
            free.free_time_sw = "1";
            // Time mode: isFreeUs is cleared so a claim is allowed again. The claim sets
            // vipCountDownTime one hour (3,600,000 ms) ahead, bounded by times read before and
            // after the tap.
            Save.instance.put("isFreeUs", false);
            long before = System.currentTimeMillis();
            tap(mine, "免费试玩");
            assertEquals("领取免费试用资格成功", ShadowToast.getTextOfLatestToast());
            long end = Save.instance.getLong("vipCountDownTime", 0);
            assertTrue(end >= before + 3600_000L && end <= System.currentTimeMillis() + 3600_000L);
            // The banner changes on a later frame, and by then the free-trial entry is gone from
            // the list.
            assertTrue(Host.until(() -> text(mine, R.id.vipBannerTitle).equals("您已是超级会员 ")));
            assertFalse(entries(mine).contains("免费试玩"));
        } finally {
            free.free_num_sw = numSw;
            free.free_time_sw = timeSw;
        }
    }
}
