/*
 * Shows an international page: a paged vertical list of abroad scenic entries from
 * getAbroadScenicList for the argument id, and a horizontal strip of live videos from
 * byGlobalLiveVideoList. Both load in initData, and refresh and load-more page only the scenic
 * list. When the enclosing scroll view reports a stop, the Scenes_35 ad rule runs. A tap on a
 * video or a scenic entry first goes through a FreeManager check. If allowed, it opens
 * VideoVRActivity or VRWebActivity, and otherwise it starts the PayManager flow. The page counter
 * is shared by the initial load, refresh and load-more.
 */
package com.elvazo.streetview.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentStreetHotCountryBinding;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.activity.VideoVRActivity;
import com.elvazo.streetview.ui.adapter.StreetCountryAdapter;
import com.elvazo.streetview.ui.adapter.VideoStreetAdapter;
import com.elvazo.streetview.ui.layout.StopScrollView;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.AbroadScenic;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 国际热门
 */
public class StreetHotCountryFragment extends BaseFragmentVB<FragmentStreetHotCountryBinding> {

    /**
     * Last requested scenic page, starting at 1; refresh resets it and load-more increments it
     * before asking.
     */
    private int page = 1;
    /**
     * Id from the "id" argument, with "0" as the fallback; it is sent with every scenic list
     * request.
     */
    private String id;
    /**
     * Scenic list adapter; setListener attaches a click listener to it, so initData must create it
     * first.
     */
    private StreetCountryAdapter streetCountryAdapter;
    /**
     * Video strip adapter, filled once and never paged.
     */
    private VideoStreetAdapter videoStreetAdapter;

    @Override
    protected FragmentStreetHotCountryBinding getLayout() {
        return FragmentStreetHotCountryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        id = bundleGet.getIntentValue("id", "0");

        streetCountryAdapter = new StreetCountryAdapter(R.layout.item_street_country);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCountryAdapter);
        // Nested scrolling is off on both lists, so vertical scrolling is left to the enclosing
        // scroll view.
        binding.cityList.setNestedScrollingEnabled(false);

        videoStreetAdapter = new VideoStreetAdapter(R.layout.item_video_street);
        // Horizontal, not reversed: videos run left to right in list order.
        binding.hotStreetList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.hotStreetList.setAdapter(videoStreetAdapter);
        binding.hotStreetList.setNestedScrollingEnabled(false);

        // The scenic and video requests run independently, and either may finish first.
        getStreetCity();
        getHotStreetList();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request so the next load-more asks for page 2 again.
            page = 1;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> result) {
                    streetCountryAdapter.setList(result);

                    binding.refreshLayout.finishRefresh();
                }
            });
        });

        binding.scrollView.setOnScrollStopListner(new StopScrollView.OnScrollListener() {
            @Override
            public void onStop() {
                // Runs the Scenes_35 ad rule each time the scroll view reports a stop; the
                // completion callback is empty.
                RuleManager.get().executeRule(getActivity(), Scenes.Scenes_35, ()->{});
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented first; e.g. after a refresh to page 1 the first load-more requests page
            // 2.
            page++;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> result) {
                    // An empty page is the end signal, so the layout stops offering load-more;
                    // otherwise the entries are appended after the existing ones.
                    if (result.size() <= 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        streetCountryAdapter.addData(result);
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            });
        });

        videoStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read at click time so the async callback opens the tapped video.
            GlobalLiveVideo globalLiveVideo = videoStreetAdapter.getItem(position);


            // Taps are ignored while no activity hosts the fragment.
            if (getActivity() != null) {
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object s) {
                        // Hands the whole video entry to the video viewer.
                        VideoVRActivity.start(getActivity(), globalLiveVideo);

                    }

                    @Override
                    public void notFree() {
                        // Not allowed: starts the PayManager flow instead of opening the video.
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
                switch (event.getAction()){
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

                // Not consuming the event keeps the strip's own scrolling and item clicks working.
                return false;
            }
        });

        streetCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read at click time so the callback uses the tapped entry.
            AbroadScenic abroadScenic = streetCountryAdapter.getItem(position);
            if (getActivity() != null) {
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object s) {
                        // Opens the web viewer with the entry's url and title.
                        VRWebActivity.start(getActivity(), abroadScenic.url, abroadScenic.title);

                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
            }

        });

    }

    /**
     * Loads the current page (1 at init) and replaces the list contents.
     */
    private void getStreetCity() {
        BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
            @Override
            public void success(List<AbroadScenic> result) {
                streetCountryAdapter.setList(result);

            }
        });
    }

    private void getHotStreetList() {
        // Uses the fixed argument "0", not the page id, so the video strip does not depend on
        // which entry list is shown.
        BusHttp.street().byGlobalLiveVideoList("0", new Result<List<GlobalLiveVideo>>() {
            @Override
            public void success(List<GlobalLiveVideo> result) {
                videoStreetAdapter.setList(result);

            }
        });
    }
}
