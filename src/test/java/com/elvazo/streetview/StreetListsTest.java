/*
 * Tests the street list screens: HomeStreetActivity, the domestic and world tabs of MainActivity
 * with their pager fragments, and VRListActivity for one city's spots. The lists are filled from
 * the local server's data. Tests wait on row counts with Screens.rows, tap rows with Screens.tap
 * and read the started intent with Screens.started. A non-VIP tap ends in the UNPAID toast and
 * starts nothing, while setting CenterConstant.getUser().isVip lets the same taps open
 * VideoVRActivity, VRWebActivity or VRListActivity. Paging runs through SmartRefreshLayout using
 * loadMore, refresh and assertNoMoreData.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.manager.dataChange.DataChangeManager;
import com.elvazo.streetview.manager.dataChange.DataChangeStatus;
import com.elvazo.streetview.ui.activity.HomeStreetActivity;
import com.elvazo.streetview.ui.activity.MainActivity;
import com.elvazo.streetview.ui.activity.VRListActivity;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.activity.VideoVRActivity;
import com.elvazo.streetview.ui.adapter.HomeStreetDefaultAdapter;
import com.elvazo.streetview.ui.fragment.StreetCityFragment;
import com.elvazo.streetview.ui.fragment.StreetCountryFragment;
import com.elvazo.streetview.ui.fragment.StreetDomesticFragment;
import com.elvazo.streetview.ui.fragment.StreetHotCityFragment;
import com.elvazo.streetview.ui.fragment.StreetHotCountryFragment;
import com.elvazo.streetview.ui.fragment.StreetInternationFragment;
import com.elvazo.streetview.ui.layout.StopScrollView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.centerinterface.constant.CenterConstant;
import server.StandInServer;

/** The street lists: more street views, domestic, world, a city's spots. */
@RunWith(RobolectricTestRunner.class)
public class StreetListsTest {
    /**
     * The toast a list tap shows when the user is not VIP.
     */
    private static final String UNPAID = "支付暂不可用，未开通会员";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Host.ready();
    }

    /**
     * autoLoadMore returns whether a load was started, so asserting true catches a footer that
     * already reports the end. Waiting for state None lets the page arrive before the count is
     * read.
     */
    private static void loadMore(SmartRefreshLayout refresh) {
        assertTrue(refresh.autoLoadMore());
        assertTrue(Host.until(() -> refresh.getState() == RefreshState.None));
    }

    /**
     * Same as loadMore but for a refresh back to the first page.
     */
    private static void refresh(SmartRefreshLayout refresh) {
        assertTrue(refresh.autoRefresh());
        assertTrue(Host.until(() -> refresh.getState() == RefreshState.None));
    }

    /** Past the end: the footer says so and offers no more loading. */
    private static void assertNoMoreData(SmartRefreshLayout refresh) {
        TextView footer = refresh.findViewById(R.id.refreshFooter).findViewById(R.id.srl_classics_title);
        assertEquals("No More Data", footer.getText().toString());
        // Once the end is reached, autoLoadMore refuses to start.
        assertFalse(refresh.autoLoadMore());
    }

    /**
     * The bottom bar is itself a RecyclerView of four tabs. Tapping row 1 opens the domestic page
     * and row 2 opens the world page.
     */
    private MainActivity mainOnTab(int tab) {
        MainActivity main = host.open(MainActivity.class, null);
        RecyclerView bar = main.findViewById(R.id.bottomBar);
        assertTrue(Screens.rows(bar, 4));
        Screens.tap(bar, tab);
        return main;
    }

    /**
     * Waits for exactly n tabs, then returns their titles in order.
     */
    private static List<String> tabs(TabLayout tabs, int n) {
        assertTrue(Host.until(() -> tabs.getTabCount() == n));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(tabs.getTabAt(i).getText().toString());
        return out;
    }

    /**
     * The tall screen qualifier gives room for rows of all three lists to be laid out, so that
     * findViewHolderForAdapterPosition can reach them for taps.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    public void moreStreetViewsShowVideosFourHotAndRecommendedOpeningThemWhenFree() throws Exception {
        HomeStreetActivity more = host.open(HomeStreetActivity.class, null);
        RecyclerView videos = more.findViewById(R.id.videoStreetList);
        RecyclerView hot = more.findViewById(R.id.hotStreetList);
        RecyclerView recommended = more.findViewById(R.id.homeStreetList);
        // The lists hold 3 videos, 4 hot spots and 2 recommended entries. The extra frame lets the
        // hot rows bind their texts before they are read.
        assertTrue(Screens.rows(videos, 3) && Screens.rows(hot, 4) && Screens.rows(recommended, 2));
        Host.frame();
        assertEquals(Arrays.asList("故宫", "长城", "西湖", "外滩"), Host.texts(hot));

        // The user is not VIP yet, so the tap only toasts and no activity is started.
        Screens.tap(hot, 0);
        assertEquals(UNPAID, Screens.toast());
        assertNull(Screens.started());
        // From here on the user is VIP, so the taps open pages.
        CenterConstant.getUser().isVip = true;
        Screens.tap(videos, 2);
        Intent video = Screens.started();
        assertEquals(VideoVRActivity.class.getName(), Screens.className(video));
        // The video tap passes the GlobalLiveVideo itself as a serializable extra.
        assertEquals("https://video.streetmap.example/live/l2.mp4", ((GlobalLiveVideo) video.getSerializableExtra("globalLiveVideo")).video_url);
        Screens.tap(hot, 3);
        Intent spot = Screens.started();
        assertEquals(VRWebActivity.class.getName(), Screens.className(spot));
        assertEquals("https://vr.streetmap.example/pano/t3.html", spot.getStringExtra("url"));
        Screens.tap(recommended, 1);
        // A recommended row passes its address as the page title.
        assertEquals("上海市黄浦区中山东一路", Screens.started().getStringExtra("title"));

        // A row rebound to an entry with one thumbnail drops the pictures its earlier entry had.
        BaseViewHolder row = (BaseViewHolder) recommended.findViewHolderForAdapterPosition(0);
        // Entry 0 fills image3, so its thumbnail list has at least three pictures.
        ImageView third = row.getView(R.id.image3);
        assertTrue(Host.until(() -> third.getDrawable() != null));
        HomeStreetDefaultAdapter adapter = (HomeStreetDefaultAdapter) recommended.getAdapter();
        // Entry 1 is cut to one thumbnail and bound into the row that shows entry 0. The adapter
        // must then clear image3 rather than leave the old picture.
        adapter.getItem(1).pic_thumb_arr = adapter.getItem(1).pic_thumb_arr.subList(0, 1);
        adapter.onBindViewHolder(row, 1);
        assertNull(third.getDrawable());

        // The hot data is edited in place; the deep copy keeps the entries needed to restore it.
        JsonArray hotData = StandInServer.startOnce().data.getAsJsonArray("hotScenic");
        JsonArray saved = hotData.deepCopy();
        try {
            while (hotData.size() > 2) hotData.remove(2);
            RecyclerView fewer = host.open(HomeStreetActivity.class, null).findViewById(R.id.hotStreetList);
            assertTrue(Screens.rows(fewer, 2));
        } finally {
            // Re-appends the entries from index 2 on; the first two were never removed, so the
            // original order comes back.
            for (int i = 2; i < saved.size(); i++) hotData.add(saved.get(i));
        }
    }

    @Test
    public void domesticTabPagesCitiesByProvinceAndOpensACity() {
        // The domestic page's tabs are 热门 followed by one per province.
        StreetDomesticFragment domestic = Screens.fragment(mainOnTab(1), StreetDomesticFragment.class);
        assertEquals(Arrays.asList("热门", "北京", "上海"), tabs(domestic.requireView().findViewById(R.id.tabLayout), 3));
        // The hot page is the fragment whose id argument is "0"; fragment() waits for the pager to
        // create it.
        StreetHotCityFragment hot = Screens.fragment(domestic.getChildFragmentManager(), StreetHotCityFragment.class, "0");
        RecyclerView videos = hot.requireView().findViewById(R.id.hotStreetList);
        RecyclerView cities = hot.requireView().findViewById(R.id.cityList);
        SmartRefreshLayout refresh = hot.requireView().findViewById(R.id.refreshLayout);
        assertTrue(Screens.rows(videos, 3) && Screens.rows(cities, 6));

        // The first load-more goes from 6 to 8 cities; the second adds none, and the footer then
        // reports the end.
        loadMore(refresh);
        assertEquals(8, cities.getAdapter().getItemCount());
        loadMore(refresh);
        assertEquals(8, cities.getAdapter().getItemCount());
        assertNoMoreData(refresh);
        // Refresh starts again from the first page of 6.
        refresh(refresh);
        assertEquals(6, cities.getAdapter().getItemCount());

        // Beijing's page is the fragment whose id argument is "11", with 3 rows.
        RecyclerView beijing = Screens.fragment(domestic.getChildFragmentManager(), StreetCityFragment.class, "11")
                .requireView().findViewById(R.id.cityList);
        assertTrue(Screens.rows(beijing, 3));

        // The first tap is not VIP and only toasts; the second, after isVip is set, opens the
        // city.
        Screens.tap(cities, 0);
        assertEquals(UNPAID, Screens.toast());
        assertNull(Screens.started());
        CenterConstant.getUser().isVip = true;
        Screens.tap(cities, 0);
        Intent city = Screens.started();
        assertEquals(VRListActivity.class.getName(), Screens.className(city));
        // The city's id c0 and name 北京 go to VRListActivity as extras, the same ones cityList
        // below sends.
        assertEquals("c0", city.getStringExtra("city_id"));
        assertEquals("北京", city.getStringExtra("cityName"));
    }

    @Test
    public void lookStreetPagerScrollTurnsDomesticSwipingOnAndOff() {
        StreetDomesticFragment domestic = Screens.fragment(host.open(MainActivity.class, null), StreetDomesticFragment.class);
        ViewPager2 pager = domestic.requireView().findViewById(R.id.viewpager);
        // Swiping the domestic pager starts off, and a LOOK_STREET_PAGER_SCROLL change sets it on
        // or off through its boolean.
        assertFalse(pager.isUserInputEnabled());
        DataChangeManager.get().change(DataChangeStatus.LOOK_STREET_PAGER_SCROLL, true);
        assertTrue(pager.isUserInputEnabled());
        DataChangeManager.get().change(DataChangeStatus.LOOK_STREET_PAGER_SCROLL, false);
        assertFalse(pager.isUserInputEnabled());
    }

    @Test
    public void hotListScrollViewReportsOnceWhenScrollingStops() {
        // A StopScrollView with a 5000 px tall child, so it has room to scroll.
        Activity activity = host.open(Activity.class, null);
        StopScrollView scroll = new StopScrollView(activity);
        TextView tall = new TextView(activity);
        tall.setMinHeight(5000);
        scroll.addView(tall);
        activity.setContentView(scroll);
        Host.frame();
        int[] stops = new int[1];
        // The listener is set after the first frame, so only the scrolls below are counted.
        scroll.setOnScrollStopListner(() -> stops[0]++);
        scroll.scrollTo(0, 100);
        Host.frame();
        scroll.scrollTo(0, 300);
        // Two scrolls close together report nothing at first and then exactly one stop after
        // twenty frames.
        assertEquals(0, stops[0]);
        for (int i = 0; i < 20; i++) Host.frame();
        assertEquals(1, stops[0]);
    }

    @Test
    public void worldTabHasCountryPagesWhoseSpotsOpenTheVrPage() {
        // Row 2 of the bottom bar opens the world page.
        StreetInternationFragment world = Screens.fragment(mainOnTab(2), StreetInternationFragment.class);
        assertEquals("世界街景", ((TextView) world.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("热门", "日本"), tabs(world.requireView().findViewById(R.id.countryTabLayout), 2));
        StreetHotCountryFragment hot = Screens.fragment(world.getChildFragmentManager(), StreetHotCountryFragment.class, "0");
        RecyclerView videos = hot.requireView().findViewById(R.id.hotStreetList);
        RecyclerView spots = hot.requireView().findViewById(R.id.cityList);
        // Japan's page is the fragment whose id argument is "81".
        RecyclerView japan = Screens.fragment(world.getChildFragmentManager(), StreetCountryFragment.class, "81")
                .requireView().findViewById(R.id.cityList);
        assertTrue(Screens.rows(videos, 3) && Screens.rows(spots, 6) && Screens.rows(japan, 3));

        // The user is made VIP before any tap, so both taps open pages.
        CenterConstant.getUser().isVip = true;
        Screens.tap(spots, 0);
        Intent spot = Screens.started();
        assertEquals(VRWebActivity.class.getName(), Screens.className(spot));
        assertEquals("埃菲尔铁塔", spot.getStringExtra("title"));
        // A spot passes its title and pano url as extras.
        assertEquals("https://vr.streetmap.example/pano/a0.html", spot.getStringExtra("url"));
        Screens.tap(videos, 0);
        assertEquals(VideoVRActivity.class.getName(), Screens.className(Screens.started()));
    }

    /**
     * Opens VRListActivity with the given city_id and a fixed cityName of 北京.
     */
    private VRListActivity cityList(String id) {
        return host.open(VRListActivity.class, new Intent(RuntimeEnvironment.getApplication(), VRListActivity.class)
                .putExtra("city_id", id).putExtra("cityName", "北京"));
    }

    @Test
    public void citySpotsPageRefreshAndOpenTheVrPage() {
        VRListActivity spots = cityList("c0");
        // The title comes from the cityName extra.
        assertEquals("北京", ((TextView) spots.findViewById(R.id.title)).getText().toString());
        RecyclerView list = spots.findViewById(R.id.list);
        SmartRefreshLayout refresh = spots.findViewById(R.id.refreshLayout);
        assertTrue(Screens.rows(list, 6));
        // The first page has 6 rows and the second adds 1, giving 7; the next load finds nothing,
        // so the footer reports the end.
        loadMore(refresh);
        assertEquals(7, list.getAdapter().getItemCount());
        loadMore(refresh);
        assertNoMoreData(refresh);
        // Refresh restarts from page one with 6 rows, and loading more works again, giving 7.
        refresh(refresh);
        assertEquals(6, list.getAdapter().getItemCount());
        loadMore(refresh);
        assertEquals(7, list.getAdapter().getItemCount());

        // Row 1 opens the VR page with its title 天坛公园 and its pano url.
        Screens.tap(list, 1);
        Intent spot = Screens.started();
        assertEquals(VRWebActivity.class.getName(), Screens.className(spot));
        assertEquals("天坛公园", spot.getStringExtra("title"));
        assertEquals("https://vr.streetmap.example/pano/v1.html", spot.getStringExtra("url"));
    }

    @Test
    public void unknownCityShowsNothingAndHasNoMorePages() {
        // An unknown city id refreshes to no rows, and one load-more reaches the end with the list
        // still empty.
        VRListActivity spots = cityList("nope");
        RecyclerView list = spots.findViewById(R.id.list);
        SmartRefreshLayout refresh = spots.findViewById(R.id.refreshLayout);
        refresh(refresh);
        assertEquals(0, list.getAdapter().getItemCount());
        loadMore(refresh);
        assertNoMoreData(refresh);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
