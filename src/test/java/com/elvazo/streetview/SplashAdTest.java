/*
 * Exercises StartAdBuilder, which fills a layout with a splash ad and reports through a CallBack,
 * and also ADDialog. Each test records the callbacks as words in events, so the order and number
 * of show and over calls can be compared as one string. Tests switch the ad off or blank its code
 * id on the config from BusinessConstant, then put those values back.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvazo.streetview.ad.StartAdBuilder;
import com.elvazo.streetview.ui.dialog.ADDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;

/** The splash ad: StartAdBuilder's three ways to end, and ADDialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private Activity activity;
    private FrameLayout adLayout;
    /**
     * Holds the callback words for one test, such as "show over ".
     */
    private final StringBuilder events = new StringBuilder();
    private AppConfig config;

    @Before
    public void setUp() throws Exception {
        new Host();
        Host.ready();
        config = BusinessConstant.getConfig();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adLayout = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        // Turns back on the switch that the second test turns off.
        config.standard_conf.ad_switch.func.kaiping = "1";
    }

    private void load() {
        new StartAdBuilder(activity, adLayout, new StartAdBuilder.CallBack() {
            @Override
            public void show() {
                events.append("show ");
            }

            @Override
            public void over() {
                events.append("over ");
            }
        }).load();
    }

    @Test
    public void adShowsInLayoutThenEndsOnceAfterCountdown() {
        load();
        assertTrue(Host.until(() -> events.toString().equals("show ")));
        // The first child of the layout shows the countdown text "广告 3".
        assertEquals("广告 3", ((TextView) adLayout.getChildAt(0)).getText().toString());
        assertTrue(Host.until(() -> events.toString().equals("show over ")));
        // Runs Host.until with a condition that never holds, so any late callback can arrive
        // before the final check that over came only once.
        Host.until(() -> false);
        assertEquals("show over ", events.toString());
    }

    @Test
    public void switchOffOrNoCodeIdEndsWithoutShowing() {
        config.standard_conf.ad_switch.func.kaiping = "0";
        load();
        // With the switch off, over is already recorded when load returns, without waiting, and
        // show never is.
        assertEquals("over ", events.toString());

        config.standard_conf.ad_switch.func.kaiping = "1";
        String codeId = config.config.csjplatform.csj_kaip;
        config.config.csjplatform.csj_kaip = "";
        try {
            load();
            // An empty code id also ends without show, this time after waiting; events still holds
            // the first over, hence two.
            assertTrue(Host.until(() -> events.toString().equals("over over ")));
        } finally {
            config.config.csjplatform.csj_kaip = codeId;
        }
    }

    @Test
    public void adDialogClosesWhenTheAdEnds() {
        ADDialog dialog = new ADDialog(activity);
        dialog.show();
        // isShowAd becomes true once the ad is shown, and the dialog then dismisses itself when
        // the ad ends.
        assertTrue(Host.until(() -> dialog.isShowAd));
        assertTrue(dialog.isShowing());
        assertTrue(Host.until(() -> !dialog.isShowing()));
    }
}
