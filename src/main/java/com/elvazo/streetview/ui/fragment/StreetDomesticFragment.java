/*
 * Builds a tabbed, paged view of provinces: it fetches the province list, then makes one tab and
 * one child fragment per province, each given the province id under "id". The first province gets
 * a StreetHotCityFragment and every other one a StreetCityFragment. Tabs and the ViewPager2 are
 * kept in step in both directions: selecting a tab moves the pager, and a page change selects the
 * matching tab. User swiping starts disabled and is switched on or off by LOOK_STREET_PAGER_SCROLL
 * events from DataChangeManager. This fragment is registered for those events in initData and
 * unregistered in onDestroyView.
 */
package com.elvazo.streetview.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvazo.streetview.databinding.FragmentStreetDomesticBinding;
import com.elvazo.streetview.manager.dataChange.DataChangeCallBack;
import com.elvazo.streetview.manager.dataChange.DataChangeManager;
import com.elvazo.streetview.manager.dataChange.DataChangeStatus;

import java.util.ArrayList;
import java.util.List;

import ps.center.business.bean.street.Province;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 国内
 */
public class StreetDomesticFragment extends BaseFragmentVB<FragmentStreetDomesticBinding> implements DataChangeCallBack {

    /**
     * Child fragments in province order; index i matches both tab id i and pager position i.
     */
    private List<Fragment> fragments;
    private CityFragmentAdapter cityFragmentAdapter;

    @Override
    protected FragmentStreetDomesticBinding getLayout() {
        return FragmentStreetDomesticBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        binding.titleLayout.title.setText("国内街景");

        // Tabs and pages are only created once this request succeeds; until then the pager has no
        // adapter.
        getProvinceList();

        // Paired with the unregister in onDestroyView so change() stops being called once the view
        // is gone.
        DataChangeManager.get().registerChangCallBack(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataChangeManager.get().unRegisterChangCallBack(this);
    }

    @Override
    protected void setListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The tab id was set to its index in initPagerMetas, so it is the page position;
                // e.g. the third province tab has id 2 and shows page 2.
                binding.viewpager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        // Swiping is off from the start, so pages change only through tabs until a
        // LOOK_STREET_PAGER_SCROLL event passes true.
        binding.viewpager.setUserInputEnabled(false);
        // Keeps the selected tab in step when the page changes by any means other than a tab tap.
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback);

    }

    private void getProvinceList() {
        BusHttp.street().byProvinceList(new Result<List<Province>>() {
            @Override
            public void success(List<Province> result) {
                initPagerMetas(result);
            }
        });
    }

    /**
     * A null or empty list leaves the fragment with no tabs and no pager adapter.
     */
    private void initPagerMetas(List<Province> result) {
        if (result != null) {
            if (result.size() > 0) {
                fragments = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {

                    // Only index 0 gets the hot-city page; e.g. three provinces give [hot city,
                    // city, city].
                    if (i == 0) {
                        StreetHotCityFragment streetHotCityFragment = new StreetHotCityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.get(i).id);
                        streetHotCityFragment.setArguments(bundle);
                        fragments.add(streetHotCityFragment);
                    } else {
                        StreetCityFragment streetCityFragment = new StreetCityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.get(i).id);
                        streetCityFragment.setArguments(bundle);
                        fragments.add(streetCityFragment);
                    }

                    // setId(i) is the link onTabSelected uses to pick the page.
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(result.get(i).title).setId(i));
                }

                // The adapter holds the instances created above instead of making new ones on
                // demand.
                cityFragmentAdapter = new CityFragmentAdapter(this, fragments);
                binding.viewpager.setAdapter(cityFragmentAdapter);
                // Keeps up to 3 pages on each side of the current one alive, so their loaded lists
                // survive switching between nearby tabs.
                binding.viewpager.setOffscreenPageLimit(3);

            }

        }
    }

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // getTabAt returns null for a position with no tab, which is checked before selecting.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }


    };

    @Override
    public void change(DataChangeStatus status, Object data) {
        if (status == DataChangeStatus.LOOK_STREET_PAGER_SCROLL) {
            // The payload for this status must be a non-null Boolean; true allows swiping between
            // provinces and false blocks it.
            boolean scroll = (boolean) data;
            binding.viewpager.setUserInputEnabled(scroll);
        }

    }

    private static class CityFragmentAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        public CityFragmentAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instance created for this position in initPagerMetas.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
