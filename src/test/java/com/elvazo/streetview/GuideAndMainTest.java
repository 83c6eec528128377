/*
 * Drives GuideActivity and MainActivity under Robolectric, with config and user fetched from the
 * local test server. It covers guide paging and the hand-off to the main screen, the bottom tab
 * bar, and exiting with a double back press. It also covers the update notice switched by served
 * config, the user refetch triggered by a broadcast, and the location-permission results. Each
 * test builds a fresh Host and calls ready before opening an activity.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.streetview.ui.activity.GuideActivity;
import com.elvazo.streetview.ui.activity.MainActivity;
import com.elvazo.streetview.utils.locationListener.LocationPermissionManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import server.StandInServer;

/** The guide and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndMainTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Host.ready();
    }

    @Test
    public void guideShowsAPagePerEntryAndTheLastGoesToMain() {
        GuideActivity guide = host.open(GuideActivity.class, null);
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        // The guide has three pages, and tapping next moves one page forward.
        assertEquals(3, pager.getAdapter().getItemCount());
        host.find("next").performClick();
        Host.frame();
        assertEquals(1, pager.getCurrentItem());
        // This jumps to the last page without animation. Its button text only exists once that
        // page is bound and laid out, hence the wait.
        pager.setCurrentItem(2, false);
        assertTrue(Host.until(() -> Host.texts(pager).contains("立即体验")));
        ArrayList<View> last = new ArrayList<>();
        pager.findViewsWithText(last, "立即体验", View.FIND_VIEWS_WITH_TEXT);
        last.get(0).performClick();
        // reach follows each started intent frame by frame until a MainActivity is on top, or
        // returns null.
        assertNotNull(host.reach(MainActivity.class));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void bottomTabsSwitchPagesAndBackTwiceExits() {
        MainActivity main = host.open(MainActivity.class, null);
        RecyclerView bar = main.findViewById(R.id.bottomBar);
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        // RecyclerView creates view holders only after layout, so position 3 can be null for the
        // first frames.
        assertTrue(Host.until(() -> bar.findViewHolderForAdapterPosition(3) != null));
        assertEquals(4, bar.getAdapter().getItemCount());
        bar.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, pager.getCurrentItem());
        // The holder is looked up again after the click instead of reusing the earlier one, since
        // the bar may rebind when the selection changes.
        assertTrue(Host.until(() -> bar.findViewHolderForAdapterPosition(3) != null));
        TextView mine = bar.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.title);
        assertEquals("我的", mine.getText().toString());
        // The selected tab's title is expected in this exact text color.
        assertEquals(0xFF1E61FF, mine.getCurrentTextColor());

        // The first back press only shows the toast and leaves the activity running. The second
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateNoticeFollowsConfigAndUserIsRefetchedOnBroadcast() throws Exception {
        JsonObject comm = StandInServer.startOnce().data.getAsJsonObject("config").getAsJsonObject("standard_conf")
                .getAsJsonObject("updated").getAsJsonObject("comm");
        // The flag is set in the served data before ready refetches config, and put back in
        // finally so other tests see it off. The activity opened afterwards still shows the
        // notice, using the config already fetched.
        comm.addProperty("is_active", "1");
        try {
            Host.ready();
        } finally {
            comm.addProperty("is_active", "0");
        }
        MainActivity main = host.open(MainActivity.class, null);
        Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals("修复已知问题，提升街景加载速度", shadowOf(update).getMessage().toString());

        // Holding the old instance lets the test detect the refetch by identity: a different User
        // object with the same uid.
        User before = CenterConstant.getUser();
        main.sendBroadcast(new Intent("refresh_user_info"));
        assertTrue(Host.until(() -> CenterConstant.getUser() != before));
        assertNotSame(before, CenterConstant.getUser());
        assertEquals(before.uid, CenterConstant.getUser().uid);
    }

    @Test
    public void locationPermissionResultReachesThePendingListenerOnce() {
        MainActivity main = host.open(MainActivity.class, null);
        StringBuilder calls = new StringBuilder();
        LocationPermissionManager.setPermissionSuccessListener(new LocationPermissionManager.PermissionSuccessListener() {
            @Override
            public void success() {
                calls.append("success ");
            }

            @Override
            public void notPermission() {
                calls.append("denied ");
            }
        });
        // A denial shows the toast and reaches the pending listener. The later grant adds nothing,
        // so the listener is called once.
        main.onPermissionsDenied(201, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals("请授予定位权限，否则将可能无法试用地图功能。", ShadowToast.getTextOfLatestToast());
        main.onPermissionsGranted(201, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals("denied ", calls.toString());
    }
}
