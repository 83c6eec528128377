/*
 * Shows one province's page: a paged vertical city list from byCityList for the argument id, and
 * above it a horizontal strip of live videos from byGlobalLiveVideoList. Both load independently
 * in initData, and refresh and load-more act on the city list only. When the enclosing scroll view
 * reports a stop, the Scenes_34 ad rule runs. Taps on a video or a city first pass a FreeManager
 * check, then open VideoVRActivity or VRListActivity, and otherwise start the PayManager flow. The
 * page counter is shared by the initial load, refresh and load-more.
 */
package com.elvazo.streetview.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentStreetHotCityBinding;
import com.elvazo.streetview.ui.activity.VRListActivity;
import com.elvazo.streetview.ui.activity.VideoVRActivity;
import com.elvazo.streetview.ui.adapter.StreetCityAdapter;
import com.elvazo.streetview.ui.adapter.VideoStreetAdapter;
import com.elvazo.streetview.ui.layout.StopScrollView;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.City;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 城市热门
 */
public class StreetHotCityFragment extends BaseFragmentVB<FragmentStreetHotCityBinding> {

    /**
     * Last requested city page, starting at 1; refresh resets it to 1 and load-more increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Province id from the "id" argument, with "0" as the fallback; it is sent with every city
     * request.
     */
    private String id;
    /**
     * City list adapter; setListener attaches a click listener to it, so it must already have been
     * created in initData.
     */
    private StreetCityAdapter streetCityAdapter;
    /**
     * Adapter for the horizontal live video strip; filled once in initData and never paged.
     */
    private VideoStreetAdapter videoStreetAdapter;

    @Override
    protected FragmentStreetHotCityBinding getLayout() {
        return FragmentStreetHotCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        id = bundleGet.getIntentValue("id", "0");

        streetCityAdapter = new StreetCityAdapter(R.layout.item_street_city);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCityAdapter);
        // With nested scrolling off, the city list does not scroll on its own, and the enclosing
        // scroll view handles vertical scrolling for the whole page.
        binding.cityList.setNestedScrollingEnabled(false);

        videoStreetAdapter = new VideoStreetAdapter(R.layout.item_video_street);
        // Horizontal, not reversed: the video strip scrolls left to right in list order.
        binding.hotStreetList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.hotStreetList.setAdapter(videoStreetAdapter);

        // The two requests are independent, and either one may finish first.
        getStreetCity();
        getHotStreetList();

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset first so a later load-more resumes at page 2.
            page = 1;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> result) {
                    streetCityAdapter.setList(result);

                    binding.refreshLayout.finishRefresh();
                }
            });
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; e.g. after the initial page 1 the first load-more
            // asks for page 2.
            page++;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> result) {
                    // An empty page marks the end, so the layout stops offering load-more;
                    // otherwise the cities are appended after the existing rows.
                    if (result.size() <= 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        streetCityAdapter.addData(result);
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            });
        });

        binding.scrollView.setOnScrollStopListner(new StopScrollView.OnScrollListener() {
            @Override
            public void onStop() {
                // Runs the Scenes_34 ad rule when the scroll view reports that scrolling has
                // stopped; the completion callback is empty.
                RuleManager.get().executeRule(getActivity(), Scenes.Scenes_34, () -> {
                });
            }
        });

        videoStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read at click time so the async callback opens the tapped video.
            GlobalLiveVideo globalLiveVideo = videoStreetAdapter.getItem(position);

            if (getActivity() != null) {
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object s) {
                        // Passes the whole video entry, not just an id, to the video viewer.
                        VideoVRActivity.start(getActivity(), globalLiveVideo);

                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
            }

        });

        streetCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read at click time so the callback below uses the tapped city.
            City city = streetCityAdapter.getItem(position);
            if (getActivity() != null) {
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object s) {
                        // Opens the city's list screen with its id and title.
                        VRListActivity.start(getActivity(), city.id, city.title);

                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
            }

        });

        // look is true from the first DOWN or MOVE until UP or CANCEL, marking one touch gesture
        // on the strip.
        binding.hotStreetList.setOnTouchListener(new View.OnTouchListener() {

            private boolean look = false;


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE: {
                        if (!look) {
                            look = true;
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        if (look) {
                            look = false;
                        }
                        break;
                    }

                }

                // Returning false leaves the event unconsumed, so the strip still scrolls and its
                // items still get clicks.
                return false;
            }
        });

    }

    /**
     * Loads the current page (1 at init) and replaces the list instead of appending.
     */
    private void getStreetCity() {
        BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
            @Override
            public void success(List<City> result) {
                streetCityAdapter.setList(result);

            }
        });
    }

    private void getHotStreetList() {
        // Always asks with "0", not the province id, so the video strip is the same on every
        // province page.
        BusHttp.street().byGlobalLiveVideoList("0", new Result<List<GlobalLiveVideo>>() {
            @Override
            public void success(List<GlobalLiveVideo> result) {
                videoStreetAdapter.setList(result);

            }
        });
    }

}
