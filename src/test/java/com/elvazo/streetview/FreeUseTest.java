/*
 * Tests the check a screen passes before paid content, using config and a new user from the local
 * test server. check runs FreeManager.adUs once for the street scene and returns the name of the
 * callback that fired, pumping looper frames until one does. Each test then changes saved
 * counters, the user's VIP flag or the pay-page switches, and asserts the answer and the remaining
 * free count. Config fields a test changes are put back in finally blocks so later tests see the
 * served values.
 */
package com.elvazo.streetview;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvazo.streetview.manager.FreeManger;
import com.elvazo.streetview.ui.dialog.FreeNumDialog;
import com.elvazo.streetview.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

/** The free-use check in front of paid content: FreeManager.adUs, the app's FreeManger and FreeNumDialog. */
@RunWith(RobolectricTestRunner.class)
public class FreeUseTest {
    private Host host;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // ready fetches the config and creates the user that getFreeNum and isVip are read from,
        // so it must run before anything is checked.
        Host.ready();
        activity = host.open(FragmentActivity.class, null);
    }

    /** What one free check answers, as a street screen asks it. */
    private static String check(Activity activity) {
        // A one-element array lets the anonymous listener hand back a result, because captured
        // locals must be effectively final.
        String[] out = new String[1];
        FreeManager.get().adUs(activity, Scenes.Scenes_32, new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object o) {
                out[0] = "success";
            }

            @Override
            public void notFree() {
                out[0] = "notFree";
            }
        });
        // The callback may arrive on a later frame. If it never fires, null is returned and the
        // caller's assertEquals fails on it.
        Host.until(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void claimedTrialGivesThreeUsesThenPay() {
        MineFragment mine = MinePageTest.hostMine(host);
        // A new user has no free uses before the trial entry is tapped, so the check refuses.
        assertEquals("notFree", check(activity));

        MinePageTest.tap(mine, "免费试玩");
        // Claiming grants three uses and each success spends one, so the count reads 2, then 1,
        // then 0. The fourth check is refused.
        for (int left = 2; left >= 0; left--) {
            assertEquals("success", check(activity));
            assertEquals(left, CenterConstant.getUser().getFreeNum());
        }
        assertEquals("notFree", check(activity));
    }

    @Test
    public void vipTrialTimeAndPaywallOffPassWithoutSpending() {
        User user = CenterConstant.getUser();
        AppConfig.StandardConfBean.PayPageBean pay = BusinessConstant.getConfig().standard_conf.pay_page;
        String active = pay.comm.is_active, backpay = pay.func.backpay_sw;
        try {
            // freeNum is written straight to saved storage as 1, so the end of the test can show
            // that none of the bypass cases spent it.
            Save.instance.put("freeNum", 1);
            user.isVip = true;
            assertEquals("success", check(activity));
            user.isVip = false;

            // A countdown end one minute ahead counts as active trial time. Moving it a second
            // into the past switches that case off before the next one.
            Save.instance.put("vipCountDownTime", System.currentTimeMillis() + 60_000);
            assertEquals("success", check(activity));
            Save.instance.put("vipCountDownTime", System.currentTimeMillis() - 1000);

            // Turning off either is_active or backpay_sw lets the check pass. Each is restored
            // before the next case, so only one bypass is in force at a time.
            pay.comm.is_active = "0";
            assertEquals("success", check(activity));
            pay.comm.is_active = active;
            pay.func.backpay_sw = "0";
            assertEquals("success", check(activity));
            pay.func.backpay_sw = backpay;
            // The saved count is still 1 after four passes, and it buys exactly one more success.
            assertEquals(1, user.getFreeNum());

            assertEquals("success", check(activity));
            assertEquals("notFree", check(activity));
        } finally {
            user.isVip = false;
            pay.comm.is_active = active;
            pay.func.backpay_sw = backpay;
        }
    }

    @Test
    public void appFreeMangerGoesStraightOnWithoutDialogOrSpending() {
        List<String> calls = new ArrayList<>();
        // Two uses are available, yet usFree goes straight on without a dialog and without
        // spending one.
        Save.instance.put("freeNum", 2);
        new FreeManger().usFree(activity, new FreeManger.CallBack() {
            @Override
            public void goNext() {
                calls.add("next");
            }

            @Override
            public void goPay() {
                calls.add("pay");
            }
        });
        // One frame lets any posted dialog or callback run before the assertions.
        Host.frame();
        assertEquals(List.of("next"), calls);
        assertNull(Host.dialog());
        assertEquals(2, CenterConstant.getUser().getFreeNum());
    }

    @Test
    public void freeNumDialogShowsCountAndCallsBackOnlyOnSubmit() {
        List<Object> calls = new ArrayList<>();
        // The count is passed as a string and appears inside the desc text. The listener records
        // what the dialog hands it.
        FreeNumDialog dialog = new FreeNumDialog(activity, "3", calls::add);
        dialog.show();
        assertEquals("剩余3次免费使用次数", ((TextView) host.find("desc")).getText().toString());
        host.find("submit").performClick();
        assertEquals(List.of("submit"), calls);
        assertFalse(dialog.isShowing());

        // A fresh dialog closed with returnBtn is dismissed without calling the listener, so calls
        // still holds only the earlier "submit".
        dialog = new FreeNumDialog(activity, "3", calls::add);
        dialog.show();
        host.find("returnBtn").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("submit"), calls);
    }
}
