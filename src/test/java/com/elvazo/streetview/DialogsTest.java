/*
 * Shows each dialog over a plain FragmentActivity opened by Host and checks it through its views,
 * Robolectric's toast shadow and the clipboard. clipboard() reads what a dialog copied, and
 * litStars() reports which rating stars are lit. The rating test checks the star images, the
 * device-info test checks the copied text, and the small dialogs record their callback arguments
 * in a list.
 */
package com.elvazo.streetview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.streetview.ui.dialog.DeviceDialog;
import com.elvazo.streetview.ui.dialog.FreeShowDialog;
import com.elvazo.streetview.ui.dialog.LocationServiceRequestDialog;
import com.elvazo.streetview.ui.dialog.MyPermissionDialog;
import com.elvazo.streetview.ui.dialog.ScoreDialog;
import com.elvazo.streetview.ui.dialog.ServiceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

/** Rating and the dialogs callers may use. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Host host;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        activity = host.open(FragmentActivity.class, null);
    }

    /**
     * Reads the text of the primary clip's first item, so something must have been copied first.
     */
    private String clipboard() {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Returns the 1-based positions of stars whose image came from btn_star_big_on; three lit
     * stars give [1, 2, 3].
     */
    private static List<Integer> litStars(ViewGroup stars) {
        List<Integer> lit = new ArrayList<>();
        for (int i = 0; i < stars.getChildCount(); i++) {
            ImageView star = stars.getChildAt(i).findViewById(R.id.star);
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == android.R.drawable.btn_star_big_on) lit.add(i + 1);
        }
        return lit;
    }

    @Test
    public void scoreDialogLightsStarsAndSubmitsOnlyWithAScore() {
        ScoreDialog dialog = new ScoreDialog(activity);
        dialog.show();
        ViewGroup stars = (ViewGroup) host.find("stars");
        assertEquals(5, stars.getChildCount());
        assertEquals(List.of(), litStars(stars));

        // Without a score, submit only shows a toast and the dialog stays open.
        host.find("submit").performClick();
        assertEquals("请先选择评分", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Tapping star 5 and then star 3 leaves stars 1 to 3 lit, so the last tap decides how many
        // are lit.
        stars.getChildAt(4).performClick();
        stars.getChildAt(2).performClick();
        assertEquals(List.of(1, 2, 3), litStars(stars));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        host.find("submit").performClick();
        assertEquals("感谢您的评分", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deviceDialogListsRowsAndCopiesAllOrOne() throws Exception {
        Host.ready();
        // With an empty saved oaid, the oaid row at position 1 shows the text "null".
        Save.instance.put("oaid", "");
        new DeviceDialog(activity, false).show();
        Host.frame();
        // The uid and the manifest's server url are read at run time and spliced into the expected
        // text.
        String uid = String.valueOf(CenterConstant.getUser().uid);
        String url = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("CENTER_SERVER_URL");
        View oaid = ((RecyclerView) host.find("list")).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("null", ((TextView) oaid.findViewById(R.id.value)).getText().toString());

        host.find("copyAll").performClick();
        // copyAll writes one key=value line per row, in list order and each ending in a newline,
        // and then closes the dialog.
        assertEquals("uid=" + uid + "\noaid=null\nimei=null\nmac=null\nversion=7.3\nchannel=vivo\ncenter_id=1001\nurl1=" + url
                + "\npkg=com.elvazo.streetview\nlogin=未登录\n", clipboard());
        assertEquals("已复制全部！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Host.dialog());

        DeviceDialog dialog = new DeviceDialog(activity, false);
        dialog.show();
        Host.frame();
        ((RecyclerView) host.find("list")).findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.copy).performClick();
        assertEquals("vivo", clipboard());
        assertEquals("已复制！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serviceDialogCopiesCodeAndToastsAfterward() {
        ServiceDialog dialog = new ServiceDialog(activity, "jiejing2026");
        dialog.show();
        assertEquals("jiejing2026", ((TextView) host.find("content2")).getText().toString());
        host.find("copyServiceNumber").performClick();
        assertEquals("jiejing2026", clipboard());
        assertFalse(dialog.isShowing());
        // The dialog closes at once, but its toast only comes after 200 ms of looper time.
        assertNotEquals("复制成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smallDialogsCallBackAndClose() {
        List<Object> calls = new ArrayList<>();
        // calls::add records each callback argument; here that is "submit" or "cancel", depending
        // on the tapped button.
        LocationServiceRequestDialog location = new LocationServiceRequestDialog(activity, calls::add);
        location.show();
        host.find("submit").performClick();
        assertFalse(location.isShowing());
        location = new LocationServiceRequestDialog(activity, calls::add);
        location.show();
        host.find("cancel").performClick();
        assertFalse(location.isShowing());
        assertEquals(List.of("submit", "cancel"), calls);

        calls.clear();
        FreeShowDialog free = new FreeShowDialog(activity, calls::add);
        free.show();
        host.find("submit").performClick();
        assertFalse(free.isShowing());
        // FreeShowDialog passes an empty string on submit.
        assertEquals(List.of(""), calls);

        // With the dialogBlackBack style the window dims what is behind it by 0.8; the 0.001
        // tolerance allows for float rounding.
        assertEquals(0.8f, new MyPermissionDialog(activity, R.style.dialogBlackBack).getWindow().getAttributes().dimAmount, 0.001f);
    }
}
