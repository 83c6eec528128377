/*
 * Shows a paged list of cities for the id passed in the fragment's arguments, loading one page at
 * a time from BusHttp.street().byCityList. initData loads page 1, and pull-to-refresh resets to
 * page 1 and replaces the list. Load-more moves to the next page and appends it, and an empty page
 * ends paging. Tapping a city goes through FreeManager for scene 33, which either opens
 * VRListActivity for that city or starts the payment flow. Each time scrolling stops, an ad rule
 * for scene 34 is run.
 */
package com.elvazo.streetview.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentStreetCityBinding;
import com.elvazo.streetview.ui.activity.VRListActivity;
import com.elvazo.streetview.ui.adapter.StreetCityAdapter;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.City;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class StreetCityFragment extends BaseFragmentVB<FragmentStreetCityBinding> {
    private String id;
    private StreetCityAdapter streetCityAdapter;
    /**
     * The last page requested; the initial load, refresh and load-more all share it, starting at
     * 1.
     */
    private int page = 1;

    @Override
    protected FragmentStreetCityBinding getLayout() {
        return FragmentStreetCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // Falls back to "0" when no id argument is present.
        id = bundleGet.getIntentValue("id", "0");

        streetCityAdapter = new StreetCityAdapter(R.layout.item_street_city);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCityAdapter);

        getStreetCity();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request so that the next load-more asks for page 2.
            page = 1;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> data) {
                    streetCityAdapter.setList(data);
                    binding.refreshLayout.finishRefresh();
                }
            });
        });

        binding.cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs the scene 34 rule once each time the list settles, not on every scroll
                // step; the empty callback ignores the outcome.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    RuleManager.get().executeRule(getActivity(), Scenes.Scenes_34, () -> {});
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so after page 3 the next request asks for "4".
            page++;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> data) {
                    // An empty page marks the end: the footer switches to no-more-data and nothing
                    // is appended.
                    if (data.size() <= 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    streetCityAdapter.addData(data);
                    binding.refreshLayout.finishLoadMore();
                }
            });
        });

        streetCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            City item = streetCityAdapter.getItem(position);
            if (getActivity() != null) {
                // success opens the tapped city's VR list with its id and title, and notFree opens
                // the payment flow instead.
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object data) {
                        VRListActivity.start(getActivity(), item.id, item.title);
                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
            }
        });
    }

    private void getStreetCity() {
        BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
            @Override
            public void success(List<City> data) {
                streetCityAdapter.setList(data);
            }
        });
    }
}
