package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvazo.streetview.ui.activity.AppWelcomeActivity;
import com.elvazo.streetview.ui.activity.GuideActivity;
import com.elvazo.streetview.ui.activity.MainActivity;
import com.elvazo.streetview.ui.dialog.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.center.utils.Save;

/** The start chain from the launcher activity (jobs 1, 3, 4). */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @Test
    public void firstLaunchGoesThroughConsentAndGuideToMain() {
        host.open(AppWelcomeActivity.class, null);
        assertTrue(Host.until(() -> Host.dialog() instanceof PermissionDialog));
        host.find("submit").performClick();
        assertNotNull(host.reach(GuideActivity.class));
        assertTrue(Save.instance.getBoolean(Constant.permissionDialogShow, false));
        assertTrue(Save.instance.getBoolean("isGuide", false));
    }

    @Test
    public void laterLaunchSkipsConsentAndGuide() {
        Save.instance.put(Constant.permissionDialogShow, true);
        Save.instance.put("isGuide", true);
        host.open(AppWelcomeActivity.class, null);
        assertNotNull(host.reach(MainActivity.class));
        assertFalse(Host.dialog() instanceof PermissionDialog);
    }

    @Test
    public void cancellingConsentLeavesForHomeAndAsksAgainNextTime() {
        host.open(AppWelcomeActivity.class, null);
        assertTrue(Host.until(() -> Host.dialog() instanceof PermissionDialog));
        host.find("cancel").performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(Save.instance.getBoolean(Constant.permissionDialogShow, false));
        assertEquals(true, Host.dialog() instanceof PermissionDialog);
    }
}
