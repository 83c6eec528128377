/*
 * Tests MainActivity's home page: the map WebView, its JavaScript object registered as
 * "local_obj", and the classify tabs, all fed by the local test server. home() refreshes config
 * and user just before opening, so each test sees the served JSON as it has edited it in place.
 * Every edit is undone in finally. Robolectric has no web engine, so loadedMap only waits for a
 * url to be requested, and page loads are finished by hand. Each way of opening a street is tried
 * first as a non-VIP, then with isVip set, and checked through Screens' toast and started-intent
 * helpers.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.streetview.ui.activity.MainActivity;
import com.elvazo.streetview.ui.activity.StreetWebActivity;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.fragment.MainCountryFragment;
import com.elvazo.streetview.ui.fragment.MainFragment;
import com.elvazo.streetview.ui.model.JSLocation;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.common.OO3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.views.dialog.loading.LoadingDialog2;
import server.StandInServer;

/** The home page: the map page and its bridge, the classify tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {
    /**
     * A complete street record in the JSON form showStreetView accepts, with a url and a name.
     */
    private static final String STREET = "{\"url\":\"https://vr.streetmap.example/pano/s0.html\",\"name\":\"天安门广场\"}";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    private MainFragment home() {
        // ready runs here rather than in setUp, so a test can edit the served data before config
        // is fetched.
        Host.ready();
        return Screens.fragment(host.open(MainActivity.class, null), MainFragment.class);
    }

    private static WebView loadedMap(MainFragment home) {
        WebView web = home.requireView().findViewById(R.id.webView);
        // The map url is only set after config arrives, so this waits until the shadow records a
        // load.
        assertTrue(Host.until(() -> shadowOf(web).getLastLoadedUrl() != null));
        return web;
    }

    private static MainFragment.InJavaScriptLocalObj bridge(WebView web) {
        // Looks up the object under the name page scripts call and casts it to the fragment's
        // bridge class.
        return (MainFragment.InJavaScriptLocalObj) shadowOf(web).getJavascriptInterface("local_obj");
    }

    @Test
    public void localMapPageGetsTheStreetListAndCanBeSteered() throws Exception {
        JsonArray streets = StandInServer.startOnce().data.getAsJsonArray("homeStreet");
        JsonArray saved = streets.deepCopy();
        // The served list holds 4 streets; this appends 33 copies of the first under new names,
        // bringing it to 37 so image numbering has to wrap. The saved copy lets finally trim back
        // to the original size.
        for (int i = 4; i < 37; i++) {
            JsonObject s = saved.get(0).getAsJsonObject().deepCopy();
            s.addProperty("name", "街景" + i);
            streets.add(s);
        }
        try {
            MainFragment home = home();
            WebView web = loadedMap(home);
            assertEquals("file:///android_asset/world/index/index2.html?ip=127.0.0.1", shadowOf(web).getLastLoadedUrl());
            // The loading dialog stays up until onPageFinished, which finishPageLoads delivers by
            // hand.
            assertTrue(Host.dialog() instanceof LoadingDialog2);
            Host.finishPageLoads(web);
            assertNull(Host.dialog());
            assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
            // Any other url is intercepted: true is returned and the last loaded url is still the
            // local page.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page.html"));
            assertEquals("file:///android_asset/world/index/index2.html?ip=127.0.0.1", shadowOf(web).getLastLoadedUrl());
            // Answering the page's location prompt with the positive button grants access.
            assertEquals(Boolean.TRUE, WebAndVideoTest.locationAnswer(web, AlertDialog.BUTTON_POSITIVE));

            // setStreetData returns the street list as JSON text, which the test parses into maps.
            List<Map<String, Object>> data = new Gson().fromJson(bridge(web).setStreetData(), List.class);
            assertEquals(37, data.size());
            assertEquals("天安门广场", data.get(0).get("name"));
            assertEquals("https://vr.streetmap.example/pano/s0.html", data.get(0).get("url"));
            // Images are assigned by position and cycle through 36 files: index 0 gets 1.png,
            // index 35 gets 36.png, and index 36 wraps back to 1.png.
            assertEquals("img/img/1.png", data.get(0).get("image"));
            assertEquals("img/img/36.png", data.get(35).get("image"));
            assertEquals("img/img/1.png", data.get(36).get("image"));

            View shade = home.requireView().findViewById(R.id.webViewShadow);
            // The shade over the map stays visible until the page calls closeLoad.
            assertEquals(View.VISIBLE, shade.getVisibility());
            bridge(web).closeLoad();
            assertEquals(View.GONE, shade.getVisibility());

            // Moves reach the page as javascript: urls that carry the location as JSON in single
            // quotes.
            home.moveToPosition(new JSLocation(39.9, 116.4));
            assertEquals("javascript:flyToPosition('{\"lat\":39.9,\"lng\":116.4}')", shadowOf(web).getLastLoadedUrl());
            home.flyToPositionExt("{\"id\":\"s1\"}");
            assertEquals("javascript:flyToPositionExt('{\"id\":\"s1\"}')", shadowOf(web).getLastLoadedUrl());
        } finally {
            while (streets.size() > saved.size()) streets.remove(streets.size() - 1);
        }
    }

    @Test
    public void streetViewFromTheMapIsBehindTheFreeCheck() {
        WebView web = loadedMap(home());
        MainFragment.InJavaScriptLocalObj bridge = bridge(web);
        // A non-VIP with no free uses gets the toast and no screen opens.
        bridge.showStreetView(STREET);
        assertEquals("支付暂不可用，未开通会员", Screens.toast());
        assertNull(Screens.started());

        CenterConstant.getUser().isVip = true;
        // Even with VIP on, a record without a url, text that is not JSON, and openBaiduStreet on
        // the local page all open nothing.
        bridge.showStreetView("{\"name\":\"天安门广场\"}");
        bridge.showStreetView("not json");
        bridge.openBaiduStreet("116.39", "39.90"); // only the remote page opens the street page
        assertNull(Screens.started());
        // Only a complete record opens VRWebActivity, with its url and name passed as the url and
        // title extras.
        bridge.showStreetView(STREET);
        Intent vr = Screens.started();
        assertEquals(VRWebActivity.class.getName(), Screens.className(vr));
        assertEquals("https://vr.streetmap.example/pano/s0.html", vr.getStringExtra("url"));
        assertEquals("天安门广场", vr.getStringExtra("title"));
    }

    @Test
    public void pageTwoLoadsTheRemoteMapWithTokenAndOpensStreetPages() throws Exception {
        JsonObject func = StandInServer.startOnce().data.getAsJsonObject("ability").getAsJsonObject("ability")
                .getAsJsonObject("used").getAsJsonObject("func");
        // page_two on with func_sw off switches the map to the remote page. Both values are
        // restored in finally.
        func.addProperty("page_two", "1");
        func.addProperty("func_sw", "0");
        try {
            long before = System.currentTimeMillis();
            WebView web = loadedMap(home());
            String url = shadowOf(web).getLastLoadedUrl();
            String prefix = "https://oss.streetmap.example/h5/baiduGL-test/map.html?z=";
            assertTrue(url, url.startsWith(prefix) && url.endsWith("&is_interaction=0"));
            // The z value up to the first & is URL-decoded and passed through OO3.deCode. The
            // result is a time in milliseconds and the saved uid, joined by &; the time must fall
            // within this test's run.
            String[] z = OO3.deCode(URLDecoder.decode(url.substring(prefix.length(), url.indexOf('&')), "UTF-8")).split("&");
            assertTrue(Long.parseLong(z[0]) >= before && Long.parseLong(z[0]) <= System.currentTimeMillis());
            assertEquals(String.valueOf(Save.instance.getLong("uid", -1)), z[1]);

            // On the remote page, openBaiduStreet is gated in the same way. For a VIP it opens
            // StreetWebActivity with the coordinates passed as x and y.
            bridge(web).openBaiduStreet("116.39", "39.90");
            assertEquals("支付暂不可用，未开通会员", Screens.toast());
            CenterConstant.getUser().isVip = true;
            bridge(web).openBaiduStreet("116.39", "39.90");
            Intent street = Screens.started();
            assertEquals(StreetWebActivity.class.getName(), Screens.className(street));
            assertEquals("116.39", street.getStringExtra("x"));
            assertEquals("39.90", street.getStringExtra("y"));
        } finally {
            func.addProperty("page_two", "0");
            func.addProperty("func_sw", "1");
        }
    }

    @Test
    public void anAbilityConfigLackingAFieldLoadsTheDefaultMap() throws Exception {
        JsonObject used = StandInServer.startOnce().data.getAsJsonObject("ability").getAsJsonObject("ability").getAsJsonObject("used");
        // With the whole func block removed from the served ability config, the map still loads,
        // from the baiduGL page path rather than baiduGL-test.
        JsonElement func = used.remove("func");
        try {
            String url = shadowOf(loadedMap(home())).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://oss.streetmap.example/h5/baiduGL/map.html?z="));
        } finally {
            used.add("func", func);
        }
    }

    @Test
    public void classifyTabsListTheirOwnSpotsAndOpenThemBehindTheFreeCheck() {
        MainFragment home = home();
        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        // Tabs are only added once classify data arrives, so this waits for both.
        assertTrue(Host.until(() -> tabs.getTabCount() == 2));
        assertEquals("热门景点", tabs.getTabAt(0).getText().toString());
        assertEquals("城市地标", tabs.getTabAt(1).getText().toString());

        // Each tab's MainCountryFragment is found in the child fragment manager by its tag, "1" or
        // "2".
        RecyclerView hot = Screens.list(Screens.fragment(home.getChildFragmentManager(), MainCountryFragment.class, "1").requireView(), R.id.list);
        RecyclerView marks = Screens.list(Screens.fragment(home.getChildFragmentManager(), MainCountryFragment.class, "2").requireView(), R.id.list);
        assertTrue(Screens.rows(hot, 3) && Screens.rows(marks, 3));
        Host.frame();
        // The third served name appears cut short and ending in "..".
        assertEquals(Arrays.asList("故宫博物院", "八达岭长城", "西湖风景名胜区.."), Host.texts(hot));

        tabs.getTabAt(1).select();
        ViewPager2 pager = home.requireView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        Host.until(() -> Host.texts(marks).size() == 3);
        assertEquals(Arrays.asList("上海外滩", "广州塔", "深圳世界之窗"), Host.texts(marks));

        // Tapping the second landmark is gated like the map. For a VIP it opens VRWebActivity with
        // that spot's title and url.
        Screens.tap(marks, 1);
        assertEquals("支付暂不可用，未开通会员", Screens.toast());
        assertNull(Screens.started());
        CenterConstant.getUser().isVip = true;
        Screens.tap(marks, 1);
        Intent vr = Screens.started();
        assertEquals(VRWebActivity.class.getName(), Screens.className(vr));
        assertEquals("广州塔", vr.getStringExtra("title"));
        assertEquals("https://vr.streetmap.example/pano/h4.html", vr.getStringExtra("url"));
    }
}
