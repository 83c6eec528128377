/*
 * Shows one category's scenic spots as a horizontal list and opens a tapped spot in VRWebActivity.
 * initData reads the category id from the arguments, attaches a MainStreetAdapter and requests the
 * spots with BusHttp; the success callback fills the adapter. setListener uses mainStreetAdapter,
 * so initData must run before it. A tap runs FreeManager.adUs and opens the spot on success, or
 * starts a PayManager when notFree is reported.
 */
package com.elvazo.streetview.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentMainCountryBinding;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.adapter.MainStreetAdapter;

import java.util.List;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.HomeScenic;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class MainCountryFragment extends BaseFragmentVB<FragmentMainCountryBinding> {
    private String id;
    private MainStreetAdapter mainStreetAdapter;

    @Override
    protected FragmentMainCountryBinding getLayout() {
        return FragmentMainCountryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // Falls back to "0" when no "id" argument was set. The value is sent as the first argument
        // of byHomeScenicList.
        id = bundleGet.getIntentValue("id", "0");

        mainStreetAdapter = new MainStreetAdapter(R.layout.item_main_search_list);
        binding.list.setAdapter(mainStreetAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Turned off so this horizontal list does not take part in a parent's nested scrolling.
        binding.list.setNestedScrollingEnabled(false);

        getMainStreetData();
    }

    @Override
    protected void setListener() {
        mainStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read at tap time and captured, so the callbacks below still use this
            // spot after adUs completes.
            HomeScenic scenic = mainStreetAdapter.getItem(position);

            FreeManager.get().adUs(getActivity(), Scenes.Scenes_30, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    VRWebActivity.start(getActivity(), scenic.url, scenic.title);
                }

                @Override
                public void notFree() {
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });

        });
    }

    private void getMainStreetData() {
        // Only success is handled here, so the adapter's list changes only when the request
        // succeeds.
        BusHttp.street().byHomeScenicList(id, "0", new Result<List<HomeScenic>>() {
            @Override
            public void success(List<HomeScenic> list) {
                mainStreetAdapter.setList(list);
            }
        });
    }
}
