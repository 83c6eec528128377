/*
 * Walks AppWelcomeActivity's start chain. With no flags saved it shows PermissionDialog, and
 * agreeing saves Constant.permissionDialogShow and isGuide before moving on to GuideActivity. With
 * both flags preset in Save, the chain goes straight to MainActivity. Cancelling starts the home
 * screen and saves nothing. The dialog's text carries two clickable spans that open the
 * agreements, and a failed user-info step ends in a network error toast.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvazo.streetview.ui.activity.AppWelcomeActivity;
import com.elvazo.streetview.ui.activity.GuideActivity;
import com.elvazo.streetview.ui.activity.MainActivity;
import com.elvazo.streetview.ui.dialog.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.center.business.BusinessConstant;
import ps.center.utils.Save;
import ps.center.views.activity.webview.NativeWebActivity;

/** The start chain from the launcher activity and its consent dialog. */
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
        // reach waits for the chain to get to GuideActivity; the saved flags are checked only
        // after that.
        assertNotNull(host.reach(GuideActivity.class));
        assertTrue(Save.instance.getBoolean(Constant.permissionDialogShow, false));
        assertTrue(Save.instance.getBoolean("isGuide", false));
    }

    @Test
    public void laterLaunchSkipsConsentAndGuide() {
        // Flags saved by an earlier consent skip both the dialog and the guide.
        Save.instance.put(Constant.permissionDialogShow, true);
        Save.instance.put("isGuide", true);
        host.open(AppWelcomeActivity.class, null);
        assertNotNull(host.reach(MainActivity.class));
        assertFalse(Host.dialog() instanceof PermissionDialog);
    }

    @Test
    public void aFailedStepOfTheChainSaysSoOnTheSplash() {
        AppWelcomeActivity welcome = host.open(AppWelcomeActivity.class, null);
        // With a uid saved, getUserInfo is called directly; the test expects that step to fail and
        // show the retry toast.
        Save.instance.put("uid", 1L);
        welcome.getUserInfo();
        assertTrue(Host.until(() -> "网络异常，请重新打开APP".equals(Screens.toast())));
    }

    @Test
    public void cancellingConsentLeavesForHomeAndAsksAgainNextTime() {
        host.open(AppWelcomeActivity.class, null);
        assertTrue(Host.until(() -> Host.dialog() instanceof PermissionDialog));
        host.find("cancel").performClick();
        // Cancel starts a home-category intent and leaves the consent flag false, which is why the
        // next launch asks again.
        Intent home = Screens.started();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(Save.instance.getBoolean(Constant.permissionDialogShow, false));
        // The dialog is still the current one after cancel.
        assertEquals(true, Host.dialog() instanceof PermissionDialog);
    }

    @Test
    public void consentSpansOpenTheAgreements() {
        host.open(AppWelcomeActivity.class, null);
        assertTrue(Host.until(() -> Host.dialog() instanceof PermissionDialog));
        TextView tips = (TextView) host.find("tipsLabel");
        ClickableSpan[] spans = ((Spanned) tips.getText()).getSpans(0, tips.getText().length(), ClickableSpan.class);
        // There are exactly two spans; the second opens NativeWebActivity with the title 隐私政策 and
        // the config's privacy_policy url.
        assertEquals(2, spans.length);
        spans[1].onClick(tips);
        Intent privacy = Screens.started();
        assertEquals(NativeWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy, privacy.getStringExtra("url"));
    }
}
