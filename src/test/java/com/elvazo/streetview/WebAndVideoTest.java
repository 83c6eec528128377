/*
 * Each test opens an activity through a fresh Host, takes the WebView or VrVideoView from its
 * layout, and uses Robolectric shadows to read the last loaded URL and to call the page's web
 * clients and JavaScript interface directly. Dialogs are read through Host.dialog(), after
 * Host.frame() or Host.until() has let posted work run. Both video tests go through playing(),
 * which waits for playback to start before anything is checked.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvazo.streetview.ui.activity.StreetWebActivity;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.activity.VideoVRActivity;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.umeng.common.OO3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;

import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.utils.Save;
import ps.center.views.dialog.loading.LoadingDialog2;

/** The pages a spot opens: the VR web page, the street page, the panorama video. */
@RunWith(RobolectricTestRunner.class)
public class WebAndVideoTest {
    /**
     * Serves both as the video_url handed to the activity and as the URI the view must end up
     * holding.
     */
    private static final String VIDEO = "https://video.streetmap.example/live/l0.mp4";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void vrPageLoadsTheUrlBehindALoadingDialogUntilThePageFinishes() {
        VRWebActivity vr = host.open(VRWebActivity.class, intent(VRWebActivity.class)
                .putExtra("url", "https://vr.streetmap.example/pano/h0.html").putExtra("title", "故宫博物院"));
        WebView web = vr.findViewById(R.id.webView);
        assertEquals("https://vr.streetmap.example/pano/h0.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(Host.dialog() instanceof LoadingDialog2);
        Host.finishPageLoads(web);
        assertNull(Host.dialog());
        // A press on the negative button must deny the page's location request.
        assertEquals(Boolean.FALSE, locationAnswer(web, AlertDialog.BUTTON_NEGATIVE));
    }

    /** Has the page ask for the location and the user press button; what the page is told. */
    static Boolean locationAnswer(WebView web, int button) {
        Boolean[] answer = new Boolean[1];
        // The callback only records the allow flag, so a null right after this call shows the page
        // gets no answer before the user picks a button.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://vr.streetmap.example", (origin, allow, retain) -> answer[0] = allow);
        assertNull(answer[0]);
        ((AlertDialog) Host.dialog()).getButton(button).performClick();
        Host.frame();
        return answer[0];
    }

    @Test
    public void streetPageCarriesPlaceAndTokenAndThePageClosesTheLoading() throws Exception {
        // Host.ready() comes before the activity opens because the URL is built at that point, and
        // the checks below need a positive uid in Save.
        Host.ready();
        // Taken before opening, so the time carried in the URL must fall between this value and
        // the moment of the check.
        long before = System.currentTimeMillis();
        StreetWebActivity street = host.open(StreetWebActivity.class, intent(StreetWebActivity.class)
                .putExtra("x", "116.39").putExtra("y", "39.90"));
        WebView web = street.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // y comes before x in the query, even though the extras were put in the order x, then y.
        String prefix = "https://oss.streetmaker.example/h5/baiduGL/index.html?y=39.90&x=116.39&z=";
        assertTrue(url, url.startsWith(prefix));
        // The z value is URL-decoded, passed through OO3.deCode and split on &. Field 0 must be a
        // millisecond time and field 1 the stored uid.
        String[] z = OO3.deCode(URLDecoder.decode(url.substring(prefix.length()), "UTF-8")).split("&");
        assertTrue(Long.parseLong(z[0]) >= before && Long.parseLong(z[0]) <= System.currentTimeMillis());
        long uid = Save.instance.getLong("uid", 0);
        assertTrue(uid > 0);
        assertEquals(String.valueOf(uid), z[1]);
        // A link to another site is reported as handled (true), and the WebView stays on the
        // street URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page.html"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        assertTrue(Host.dialog() instanceof LoadingDialog2);
        ((StreetWebActivity.InJavaScriptLocalObj) shadowOf(web).getJavascriptInterface("local_obj")).closeLoad();
        Host.frame();
        assertNull(Host.dialog());
    }

    /**
     * Opens the video activity for one GlobalLiveVideo with the shared URL and returns its view
     * once it plays; host.top is then that activity.
     */
    private VrVideoView playing(String title) {
        GlobalLiveVideo video = new GlobalLiveVideo();
        video.title = title;
        video.video_url = VIDEO;
        VideoVRActivity activity = host.open(VideoVRActivity.class, intent(VideoVRActivity.class).putExtra("globalLiveVideo", video));
        VrVideoView view = activity.findViewById(R.id.vrVideoView);
        // Waits instead of checking at once, because the VrVideoView here reports load success
        // from a posted runnable.
        assertTrue(Host.until(view::isPlaying));
        return view;
    }

    @Test
    public void panoramaVideoFillsTheWidthAtHalfHeightAndPlaysUntilClosed() {
        VrVideoView view = playing("西湖断桥实时全景直播");
        VideoVRActivity activity = (VideoVRActivity) host.top;
        assertEquals("西湖断桥实时全景直播", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(Uri.parse(VIDEO), view.getVideoUri());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams size = view.getLayoutParams();
        assertEquals(width, size.width);
        // On the default screen the view takes the full width and half of it in height; for
        // example, 1080 px wide gives 540 px high.
        assertEquals(width / 2, size.height);

        // Back must both finish the activity and shut the player down, which also stops playback.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(view.isShutdown());
        assertFalse(view.isPlaying());
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp")
    public void onAWideScreenTheVideoIsTwiceTheScreenHeightWide() {
        VrVideoView view = playing("外滩夜景");
        int height = host.top.getResources().getDisplayMetrics().heightPixels;
        assertEquals(height, view.getLayoutParams().height);
        // Here the height sets the size: a screen 300 px high gives a view 300 px high and 600 px
        // wide.
        assertEquals(2 * height, view.getLayoutParams().width);
    }
}
