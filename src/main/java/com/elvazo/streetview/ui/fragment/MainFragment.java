/*
 * Builds the home screen: a row of category tabs over a ViewPager2 of MainCountryFragment pages,
 * plus a WebView map that calls back into native code through a JavaScript bridge. initData shows
 * a loading dialog, requests the categories to build tabs and pages, and requests the ability
 * config. Depending on that config, the map page either loads at once or loads after the street
 * list has been fetched and saved as JSON. The dialog closes when a page finishes loading. Bridge
 * methods read the saved "ability" and "streetJsonData" entries and gate street views behind
 * FreeManager.adUs, with PayManager as the fallback.
 */
package com.elvazo.streetview.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.elvazo.streetview.databinding.FragmentMainBinding;
import com.elvazo.streetview.ui.activity.HomeStreetActivity;
import com.elvazo.streetview.ui.activity.StreetWebActivity;
import com.elvazo.streetview.ui.activity.VRWebActivity;
import com.elvazo.streetview.ui.model.Ability;
import com.elvazo.streetview.ui.model.JSLocation;
import com.elvazo.streetview.utils.OO;
import com.elvazo.streetview.utils.PublicWebChromeClient;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.HomeClassify;
import ps.center.business.bean.street.HomeStreet;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.business.CheckParameter;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.loading.LoadingDialog2;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class MainFragment extends BaseFragmentVB<FragmentMainBinding> {
    private final boolean isInitPermission = false;
    private CountryPagerAdapter countryPagerAdapter;

    /**
     * Created lazily by showLoading and dismissed by closeLoading once the WebView finishes a
     * page.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    protected FragmentMainBinding getLayout() {
        return FragmentMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // The store build shows gotoStreetBtn and the permission tip. Other builds show only the
        // search button.
        if (StoreUtils.isStorePacket()) {
            binding.gotoStreetAsSearchBtn.setVisibility(View.GONE);
            binding.gotoStreetBtn.setVisibility(View.VISIBLE);
            binding.permissionTips.setVisibility(View.VISIBLE);
        } else {
            binding.gotoStreetAsSearchBtn.setVisibility(View.VISIBLE);
            binding.gotoStreetBtn.setVisibility(View.GONE);
            binding.permissionTips.setVisibility(View.GONE);
        }

        showLoading();

        getHomeClassifyList();
        initMap();
        Handler handler = new Handler(Looper.getMainLooper());
        // Waits 200 ms and then posts to adLayout, so the Scenes_22 rule runs on the main thread
        // once the layout can take the ad. The empty callback ignores completion.
        handler.postDelayed(() -> binding.adLayout.post(() -> RuleManager.get().executeRule(getActivity(), binding.adLayout, Scenes.Scenes_22, () -> {
        })), 200);
    }

    @Override
    protected void setListener() {
        // HomeStreetActivity opens only after the rule finishes, and only while the fragment is
        // still attached.
        binding.editView.setOnClickListener(view -> RuleManager.get().executeRule(getActivity(), Scenes.Scenes_31, () -> {
            if (getActivity() != null) {
                HomeStreetActivity.start(getActivity());
            }
        }));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's id is set to its index in setMainClassData, so the id is also the
                // page position.
                binding.viewPager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps the tabs in step when the page changes, the reverse of the tab listener above.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initMap() {

        BusHttp.config().getAbilityConfig(Ability.class, new Result<Ability>() {
            @Override
            public void success(Ability ability) {
                // A config that fails the field check is neither kept nor read.
                String exception = CheckParameter.getInstance().fullReException(ability);
                if (exception == null) Save.instance.put("ability", ability);
                // With a valid config and page_two "1", the map loads at once. Any other value, or
                // a failed check, fetches the street list first. initWorld then reads whatever
                // "ability" Save still holds from an earlier run, which may be none.
                if (exception == null && ability.ability.used.func.page_two.equals("1")) {
                    checkLocationPermission();
                } else {
                    getHomeStreetList();
                }
            }
        });

    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void checkLocationPermission() {
        initWorld();
    }

    /**
     * Reached from both branches of initMap. Each call reconfigures the WebView, chooses a URL and
     * loads it.
     */
    private void initWorld() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Cached resources are used when present, even if they have expired, and the network is
        // used otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // 设置排版引擎, 单列布局.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // The same setters run twice in this block and the later call decides. The layout
        // algorithm ends as NARROW_COLUMNS.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);

        // 排版引擎, 双排式.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);

        binding.webView.setWebChromeClient(new PublicWebChromeClient(binding.webView.getContext()));

        // Draws the WebView on a hardware layer.
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the map's own pages load here, since they see the local_obj bridge.
                if (url.startsWith("file:///android_asset/world/") || url.startsWith("https://oss.streetmap.example/h5/")) {
                    view.loadUrl(url);
                }
                // Returning true keeps WebView from loading on its own. Allowed URLs are loaded
                // explicitly, and any other link is dropped.
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, so the dialog shown in initData closes with the
                // first load.
                closeLoading();
            }
        });

        try {
            // Called through reflection with false. If the method is absent, only a
            // NoSuchMethodException is printed and setup continues.
            binding.webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class).invoke(binding.webView.getSettings(), false);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // The millisecond time and the saved uid are joined by "&" before OO.enCode; with no saved
        // uid the input ends in "&0". If URL encoding throws, z keeps the unencoded result.
        String z = OO.enCode(System.currentTimeMillis() + "&" + Save.instance.getLong("uid", 0L));
        try {
            z = URLEncoder.encode(z, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Ability savedAbility = Save.instance.getParcelable("ability", Ability.class);

        String url = "";
        // Three cases. page_two "1" loads the remote test map with func_sw as is_interaction. Any
        // other page_two loads the bundled page with content as ip. No saved ability loads the
        // remote map with is_interaction fixed at "1".
        if (null != savedAbility && null != savedAbility.ability) {
            if (savedAbility.ability.used.func.page_two.equals("1")) {
                url = String.format("https://oss.streetmap.example/h5/baiduGL-test/map.html?z=%s&is_interaction=%s", z, savedAbility.ability.used.func.func_sw);
            } else {
                // The returned message is not used, so this branch proceeds even if the check
                // fails.
                CheckParameter.getInstance().fullReException(savedAbility);
                url = String.format("file:///android_asset/world/index/index2.html?ip=%s", savedAbility.ability.used.func.content);
            }
        } else {
            url = String.format("https://oss.streetmap.example/h5/baiduGL/map.html?z=%s&is_interaction=%s", z, "1");
        }

        binding.webView.loadUrl(url);
        // Exposes the bridge to page scripts under the name the URL filter refers to.
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
    }

    public void getHomeClassifyList() {
        BusHttp.street().byHomeClassifyList(new Result<List<HomeClassify>>() {
            @Override
            public void success(List<HomeClassify> list) {
                setMainClassData(list);
            }
        });
    }

    /**
     * Each category adds a tab with its name and index id, and a MainCountryFragment whose "id"
     * argument is the category id. For example, three categories give tabs 0 to 2 matching pages 0
     * to 2.
     */
    private void setMainClassData(List<HomeClassify> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(list.get(i).name).setId(i));
            MainCountryFragment fragment = new MainCountryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(i).id);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        countryPagerAdapter = new CountryPagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(countryPagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setUserInputEnabled(false);//禁止滑动切换页面
    }

    private void getHomeStreetList() {
        BusHttp.street().getHomeStreetList(new Result<List<HomeStreet>>() {
            @Override
            public void success(List<HomeStreet> list) {
                // Images cycle from 1 to 36: item i gets (i mod 36) + 1. Item 0 gets
                // img/img/1.png, item 35 gets 36.png and item 36 wraps back to 1.png.
                int num = 1;
                for (int i = 0; i < list.size(); i++) {
                    if (num > 36) {
                        num = 1;
                    }
                    list.get(i).image = String.format("img/img/%s.png", num);
                    num++;
                }
                String json = new Gson().toJson(list);
                LogUtils.e("图片数据: %s", json);
                // Served to the page later through setStreetData.
                Save.instance.put("streetJsonData", json);
                initWorld();
            }
        });
    }

    public void moveToPosition(JSLocation jsLocation) {
        flyToPosition(new Gson().toJson(jsLocation));
    }

    public void flyToPosition(String jsonData) {
        LogUtils.e("定位到" + jsonData);
        // The JSON is placed inside single quotes in a javascript: URL, which calls the page's
        // flyToPosition with it as a string.
        binding.webView.loadUrl("javascript:flyToPosition('" + jsonData + "')");
    }

    public void flyToPositionExt(String jsonData) {
        LogUtils.e("定位到" + jsonData);
        binding.webView.loadUrl("javascript:flyToPositionExt('" + jsonData + "')");
    }

    /**
     * WebView calls these methods off the main thread, so any that touch views or start screens
     * hand the work to the UI thread first.
     */
    public class InJavaScriptLocalObj {

        public InJavaScriptLocalObj() {
        }

        //停止动画
        @JavascriptInterface
        public void moveStop() {
            // Runs the Scenes_28 rule on the main thread. The empty callback means nothing follows
            // it.
            new Handler(Looper.getMainLooper()).post(() ->
                    RuleManager.get().executeRule(getActivity(), Scenes.Scenes_28, () -> {
            }));
        }

        //触发find事件传参
        @JavascriptInterface
        public void gotoStreetView(final String data) {
            // Null data is ignored. Other data is only logged.
            if (null == data) {
                return;
            }
            LogUtils.e("获取到数据" + data);
        }

        //非付费街景
        @JavascriptInterface
        public void notStreet(String log) {
            if (getActivity() != null) {
                // After adUs succeeds, the text the page sent is shown as a toast. Otherwise a
                // PayManager is started.
                getActivity().runOnUiThread(() -> FreeManager.get().adUs(getActivity(), Scenes.Scenes_29, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.show(Super.getContext(), log);
                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                }));
            }
        }

        //传递地点信息
        @JavascriptInterface
        public String setStreetData() {
            // Returns "[]" when no street list is saved, for example when page_two "1" skipped
            // getHomeStreetList.
            return Save.instance.getString("streetJsonData", "[]");
        }

        //关闭加载层
        @JavascriptInterface
        public void closeLoad() {
            if (getActivity() != null) {
                // Hides the overlay that covers the WebView while the page loads.
                getActivity().runOnUiThread(() -> binding.webViewShadow.setVisibility(View.GONE));
            }
        }

        //显示toast
        @JavascriptInterface
        public void showToast(String log) {
            ToastUtils.show(Super.getContext(), log);
        }

        //第二套打开百度街景
        @JavascriptInterface
        public void openBaiduStreet(final String x, final String y) {
            Ability savedAbility = Save.instance.getParcelable("ability", Ability.class);
            CheckParameter.getInstance().fullReException(savedAbility);
            // Acts only when the saved config has page_two "1". The coordinates are passed to
            // StreetWebActivity as the page sent them.
            if (savedAbility.ability.used.func.page_two.equals("1")) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> FreeManager.get().adUs(getActivity(), Scenes.Scenes_29, new FreeManager.UsFreeListener<Object>() {
                        @Override
                        public void success(Object o) {
                            StreetWebActivity.start(getActivity(), x, y);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    }));
                }
            }
        }

        //全局的街景图片点击事件
        @JavascriptInterface
        public void showStreetView(String data) {
            try {
                // The payload is parsed into a Map, and url and name must both be present. Parse
                // failures are caught and printed, so a bad payload does nothing.
                final Map map = new Gson().fromJson(data, Map.class);

                if (getActivity() != null && null != map.get("url") && null != map.get("name")) {
                    FreeManager.get().adUs(getActivity(), Scenes.Scenes_29, new FreeManager.UsFreeListener<Object>() {
                        @Override
                        public void success(Object o) {
                            VRWebActivity.start(getActivity(), (String) map.get("url"), (String) map.get("name"));
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //输出网页日志
        @JavascriptInterface
        public void nativeLog(String log) {
            // Writes page logs to logcat at error level under a fixed tag.
            Log.e("httpServer:", log);
        }

        @JavascriptInterface
        public void gotoStreetViewExt(long x, long y) {
            // Only logs the two coordinates.
            LogUtils.e("gotoStreetViewExt获取到数据" + x + "---" + y);
        }


        @JavascriptInterface
        public void camera_result(String mLevel) {

        }

        @JavascriptInterface
        public void getCurrentLocation(String mLevel) {

        }
    }

    /**
     * Returns the prebuilt fragment instances from setMainClassData rather than creating new ones.
     * The page count equals the number of categories.
     */
    private static class CountryPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        public CountryPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Selecting a tab moves the pager, which calls this again and reselects the same tab. That
     * lands in the empty onTabReselected, so the loop stops there.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            TabLayout.Tab data = binding.tabLayout.getTabAt(position);
            if (data != null) {
                data.select();
            }
        }
    };
}
