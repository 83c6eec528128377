/*
 * Shows a paged vertical list of abroad scenic entries for the id given in the fragment arguments,
 * all fetched through getAbroadScenicList. initData reads the id, attaches the adapter and loads
 * the first page. setListener wires pull-to-refresh, load-more, an ad rule that runs when
 * scrolling settles, and item clicks that pass a FreeManager check before opening the web viewer.
 * The page counter is shared by the initial load, refresh and load-more. setListener uses
 * streetCountryAdapter, so it depends on initData having run first.
 */
package com.elvazo.streetview.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentStreetCountryBinding;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.adapter.StreetCountryAdapter;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.AbroadScenic;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class StreetCountryFragment extends BaseFragmentVB<FragmentStreetCountryBinding> {

    /**
     * Number of the last requested page, starting at 1; refresh sets it back to 1 and load-more
     * raises it before each request.
     */
    private int page = 1;
    /**
     * Id sent with every list request, read from the "id" argument with "0" as the fallback.
     */
    private String id;
    private StreetCountryAdapter streetCountryAdapter;

    @Override
    protected FragmentStreetCountryBinding getLayout() {
        return FragmentStreetCountryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        id = bundleGet.getIntentValue("id", "0");

        // The adapter is built here and reused by every request callback and by the click listener
        // set in setListener.
        streetCountryAdapter = new StreetCountryAdapter(R.layout.item_street_country);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCountryAdapter);

        // First load asks for page 1 and replaces the adapter contents; it does not touch
        // refreshLayout because no refresh gesture is in progress.
        getStreetCity();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting before the request means the next load-more asks for page 2 again, not for
            // a page after the old end.
            page = 1;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> result) {
                    streetCountryAdapter.setList(result);

                    binding.refreshLayout.finishRefresh();
                }
            });
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request: after a refresh (page 1) the first load-more asks
            // for page 2, the next for page 3.
            page++;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> result) {
                    // An empty page is treated as the end of the data; the layout is told there is
                    // no more, so it stops offering load-more.
                    if (result.size() <= 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        streetCountryAdapter.addData(result);
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            });
        });

        binding.cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs the Scenes_35 ad rule only when the list comes to rest, not on every drag
                // or fling frame; the completion callback does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RuleManager.get().executeRule(getActivity(), Scenes.Scenes_35, ()->{});
                }
            }
        });

        streetCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The entry is read at click time so the async callback below opens the row that was
            // tapped.
            AbroadScenic abroadScenic = streetCountryAdapter.getItem(position);
            // Clicks are ignored while the fragment has no host activity.
            if (getActivity() != null) {
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object s) {
                        // Allowed: opens the web viewer with the entry's url and title.
                        VRWebActivity.start(getActivity(), abroadScenic.url, abroadScenic.title);

                    }

                    @Override
                    public void notFree() {
                        // Not allowed: starts the PayManager flow instead of opening the entry.
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
            }

        });
    }

    /**
     * Loads the current page (1 after initData) and replaces the list; it does not append.
     */
    private void getStreetCity() {
        BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
            @Override
            public void success(List<AbroadScenic> result) {
                streetCountryAdapter.setList(result);

            }
        });
    }

}
