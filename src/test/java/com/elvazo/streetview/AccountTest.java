/*
 * Drives sign-in and account deletion through the app's screens under Robolectric. Each test
 * starts from a plain FragmentActivity opened by Host. login() calls LoginManager.login from it
 * and follows whichever activity that starts, so the same call reaches the login screen when
 * signed out and the user info screen when signed in. The signed-in state is read from
 * CenterConstant.getUser() after each step.
 */
package com.elvazo.streetview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvazo.streetview.manager.LoginManager;
import com.elvazo.streetview.ui.activity.LoginActivity;
import com.elvazo.streetview.ui.activity.UnUserActivity;
import com.elvazo.streetview.ui.activity.UserInfoActivity;
import com.elvazo.streetview.ui.dialog.UnUserDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;

/** Sign-in and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Host host;
    private Activity mine;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Host.ready();
        mine = host.open(FragmentActivity.class, null);
    }

    /**
     * Scans every broadcast the application has sent so far and answers true at the first exact
     * action match, or false when none matches.
     */
    private static boolean broadcastSent(String action) {
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) return true;
        }
        return false;
    }

    private <T extends Activity> T login(Class<T> expected) throws Exception {
        LoginManager.login(mine, 0);
        Activity next = host.follow();
        // String.valueOf gives "null" when nothing started, so a failure message shows which
        // screen came up, if any.
        assertTrue(String.valueOf(next), expected.isInstance(next));
        return expected.cast(next);
    }

    @Test
    public void signInNeedsAgreementThenSignsInAndShowsUserScreen() throws Exception {
        LoginActivity login = login(LoginActivity.class);
        host.find("login_btn").performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        // Running frames gives any late sign-in time to happen, so the checks below show the first
        // tap really did nothing.
        for (int i = 0; i < 20; i++) Host.frame();
        assertFalse(CenterConstant.getUser().isSign);
        assertFalse(login.isFinishing());

        host.find("checkbox").performClick();
        SettingsScreensTest.pause();
        host.find("login_btn").performClick();
        assertTrue(Host.until(login::isFinishing));
        assertTrue(CenterConstant.getUser().isSign);
        assertTrue(broadcastSent("refresh_user_info"));

        login(UserInfoActivity.class);
        assertEquals(CenterConstant.getUser().username, ((TextView) host.find("nickname")).getText().toString());
        // The default name is this prefix plus the uid, so uid 42 gives "街景用户42".
        assertEquals("街景用户" + CenterConstant.getUser().uid, CenterConstant.getUser().username);
    }

    @Test
    public void deletingTheAccountGivesAFreshUserAndClosesBothScreens() throws Exception {
        // A one-slot array lets the anonymous callback set a flag the test can read, since
        // captured locals must be effectively final.
        boolean[] signed = new boolean[1];
        // Signing in directly first makes the login() call below open the user info screen instead
        // of the login screen.
        CenterHttp.get().login(new Result<User>() {
            @Override
            public void success(User user) {
                signed[0] = true;
            }
        });
        assertTrue(Host.until(() -> signed[0]));
        long oldUid = CenterConstant.getUser().uid;
        UserInfoActivity info = login(UserInfoActivity.class);

        host.find("item4").performClick();
        // The request intent is kept so that its result can be fed back to the user info screen at
        // the end.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        UnUserActivity unUser = (UnUserActivity) host.follow();
        host.find("unUserBtn").performClick();
        assertTrue(Host.dialog() instanceof UnUserDialog);
        // Cancelling closes the dialog and leaves the account signed in.
        host.find("cancel").performClick();
        assertEquals(null, Host.dialog());
        assertTrue(CenterConstant.getUser().isSign);

        SettingsScreensTest.pause();
        host.find("unUserBtn").performClick();
        host.find("submit").performClick();
        assertTrue(Host.until(unUser::isFinishing));
        assertEquals(null, Host.dialog());
        // 201 is the result code the deletion screen reports; after it the user has a new uid and
        // is signed out.
        assertEquals(201, shadowOf(unUser).getResultCode());
        assertNotEquals(oldUid, CenterConstant.getUser().uid);
        assertFalse(CenterConstant.getUser().isSign);

        // RESULT_CANCELED leaves the user info screen open; only 201 finishes it.
        shadowOf(info).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(info.isFinishing());
        shadowOf(info).receiveResult(request, 201, null);
        assertTrue(info.isFinishing());
    }
}
