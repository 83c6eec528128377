/*
 * Shows three street-view catalogs on one screen: a horizontal row of live videos, a two-column
 * grid of hot scenic spots and a vertical list of default street scenes. initData creates the
 * three adapters, attaches them to their RecyclerViews, and then starts three independent requests
 * whose success callbacks each fill one adapter. setListener dereferences those adapter fields, so
 * it needs initData to have run first. Every item tap goes through the same FreeManager check,
 * which either opens a viewer or opens a PayManager payment page. The Back key is routed through
 * an ad rule before the screen closes.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityHomeStreetBinding;
import com.elvazo.streetview.ui.adapter.HomeStreetDefaultAdapter;
import com.elvazo.streetview.ui.adapter.HomeStreetHotAdapter;
import com.elvazo.streetview.ui.adapter.VideoStreetAdapter;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.bean.street.HomeStreetScape;
import ps.center.business.bean.street.HotScenic;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class HomeStreetActivity extends BaseActivityVB<ActivityHomeStreetBinding> {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeStreetActivity.class));
    }

    /**
     * These are created in initData and written to later by the asynchronous request callbacks.
     */
    private VideoStreetAdapter videoStreetAdapter;
    private HomeStreetHotAdapter homeStreetHotAdapter;
    private HomeStreetDefaultAdapter homeStreetDefaultAdapter;

    @Override
    protected ActivityHomeStreetBinding getLayout() {
        return ActivityHomeStreetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        binding.titleLayout.title.setText("更多街景");

        // 视频街景
        videoStreetAdapter = new VideoStreetAdapter(R.layout.item_video_street);
        binding.videoStreetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.videoStreetList.setAdapter(videoStreetAdapter);
        // Nested scrolling is off for each list, so their scroll events are not passed on to a
        // parent that supports nested scrolling.
        binding.videoStreetList.setNestedScrollingEnabled(false);

        // 热门
        homeStreetHotAdapter = new HomeStreetHotAdapter(R.layout.item_home_street_of_hot);
        binding.hotStreetList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hotStreetList.setAdapter(homeStreetHotAdapter);
        binding.hotStreetList.setNestedScrollingEnabled(false);

        // 默认推荐
        homeStreetDefaultAdapter = new HomeStreetDefaultAdapter(R.layout.item_home_street_of_default);
        binding.homeStreetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeStreetList.setAdapter(homeStreetDefaultAdapter);
        binding.homeStreetList.setNestedScrollingEnabled(false);


        // The three requests do not depend on each other and may finish in any order, because each
        // callback touches only its own adapter.
        getVideoStreetData();
        getHotStreetData();
        getHomeStreetData();
    }

    @Override
    protected void setListener() {
        binding.titleLayout.returnBtn.setOnClickListener(v -> finish());

        // The tapped item is read before the asynchronous check, so the callback uses that item.
        // If the check succeeds, the video viewer opens; if the tap is not free, the payment page
        // opens. All three lists use Scenes_32.
        videoStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlobalLiveVideo item = videoStreetAdapter.getItem(position);
            FreeManager.get().adUs(this, Scenes.Scenes_32, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object unit) {
                    VideoVRActivity.start(HomeStreetActivity.this, item);
                }

                @Override
                public void notFree() {
                    new PayManager(HomeStreetActivity.this, "后置付费", 0).go();
                }
            });
        });

        // This uses the same check as the video row, and on success it opens the web viewer with
        // the spot's url and title.
        homeStreetHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotScenic item = homeStreetHotAdapter.getItem(position);
            FreeManager.get().adUs(this, Scenes.Scenes_32, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object unit) {
                    VRWebActivity.start(HomeStreetActivity.this, item.url, item.title);
                }

                @Override
                public void notFree() {
                    new PayManager(HomeStreetActivity.this, "后置付费", 0).go();
                }
            });
        });

        // Unlike the hot grid, this list passes address as the second argument to the web viewer.
        homeStreetDefaultAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeStreetScape item = homeStreetDefaultAdapter.getItem(position);
            FreeManager.get().adUs(this, Scenes.Scenes_32, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object unit) {
                    VRWebActivity.start(HomeStreetActivity.this, item.url, item.address);
                }

                @Override
                public void notFree() {
                    new PayManager(HomeStreetActivity.this, "后置付费", 0).go();
                }
            });
        });
    }

    private void getVideoStreetData() {
        // Only success is handled, so this code changes the adapter only when the request
        // succeeds.
        BusHttp.street().byGlobalLiveVideoList("0", new Result<List<GlobalLiveVideo>>() {
            @Override
            public void success(List<GlobalLiveVideo> ts) {
                videoStreetAdapter.setList(ts);
            }
        });
    }

    private void getHotStreetData() {
        BusHttp.street().byHotScenicList("0", new Result<List<HotScenic>>() {
            @Override
            public void success(List<HotScenic> ts) {
                // The grid is capped at four entries: with 10 results it shows indices 0 to 3 (two
                // rows of two), and with 3 results Math.min picks 3 and shows them all.
                homeStreetHotAdapter.setList(ts.subList(0, Math.min(4, ts.size())));
            }
        });
    }

    private void getHomeStreetData() {
        BusHttp.street().byHomeStreetScape(new Result<List<HomeStreetScape>>() {
            @Override
            public void success(List<HomeStreetScape> ts) {
                homeStreetDefaultAdapter.setList(ts);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For Back, super.onKeyDown is skipped and false is returned. The screen closes only when
        // the Scenes_21 rule calls its callback, and that callback runs super.finish() directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RuleManager.get().executeRule(this, Scenes.Scenes_21, () -> super.finish());
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
