/*
 * Shows a tab strip and a pager with one page per country fetched from the server. initData sets
 * the title and starts the fetch. The success callback then builds the pages and the tabs in one
 * loop, giving each tab its page index as its id. Two listeners keep tabs and pages in step:
 * selecting a tab moves the pager to tab.getId(), and a page change selects the tab at that
 * position. Swiping is off, so the tab strip drives the pager.
 */
package com.elvazo.streetview.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvazo.streetview.databinding.FragmentStreetInternationBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.business.bean.street.Country;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 世界
 */
public class StreetInternationFragment extends BaseFragmentVB<FragmentStreetInternationBinding> {

    /**
     * One page per country, in the same order as the tabs. Index 0 holds the hot country page and
     * every later index holds a country page.
     */
    private List<Fragment> fragments;
    private CountryFragmentAdapter countryFragmentAdapter;

    @Override
    protected FragmentStreetInternationBinding getLayout() {
        return FragmentStreetInternationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        binding.titleLayout.title.setText("世界街景");

        // Pages and tabs appear only once the country list arrives in the success callback below.
        getCountryList();
    }

    @Override
    protected void setListener() {
        binding.countryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The tab id is its page index, set in initPagerMetas.
                binding.viewpager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        // Pages change through the tabs only.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    private void getCountryList() {
        BusHttp.street().byCountryList(new Result<List<Country>>() {
            @Override
            public void success(List<Country> result) {
                initPagerMetas(result);
            }
        });
    }

    private void initPagerMetas(List<Country> result) {
        // A null or empty list leaves fragments null and sets no adapter on the pager, so no pages
        // and no tabs are shown.
        if (result != null) {
            if (result.size() > 0) {
                fragments = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {

                    // The first country gets the hot page and every later one gets the plain
                    // country page. For example, countries A, B, C give pages hot(A.id),
                    // country(B.id), country(C.id), and tabs A, B, C get ids 0, 1, 2.
                    if (i == 0) {
                        StreetHotCountryFragment streetHotCountryFragment = new StreetHotCountryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.get(i).id);
                        streetHotCountryFragment.setArguments(bundle);
                        fragments.add(streetHotCountryFragment);
                    } else {
                        StreetCountryFragment streetCountryFragment = new StreetCountryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.get(i).id);
                        streetCountryFragment.setArguments(bundle);
                        fragments.add(streetCountryFragment);
                    }

                    // Setting the id to i lets onTabSelected map a tab straight to its page,
                    // because tabs and fragments are appended in the same loop order.
                    binding.countryTabLayout.addTab(binding.countryTabLayout.newTab().setText(result.get(i).title).setId(i));
                }

                // The adapter is built after the loop has filled the list, since getItemCount
                // reports its size.
                countryFragmentAdapter = new CountryFragmentAdapter(this, fragments);
                binding.viewpager.setAdapter(countryFragmentAdapter);
                // Keeps up to three pages on each side of the current one alive.
                binding.viewpager.setOffscreenPageLimit(3);

            }

        }
    }

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // getTabAt returns null for a position past the last tab. Selecting the tab that is
            // already current only fires the empty onTabReselected, so the tab and page listeners
            // do not keep calling each other.
            TabLayout.Tab tab = binding.countryTabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    };

    /**
     * Hands back the instances built in initPagerMetas, so a position always maps to the same
     * fragment.
     */
    private static class CountryFragmentAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        public CountryFragmentAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The position is expected to be in range, since the pager asks only for positions
            // below getItemCount.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
