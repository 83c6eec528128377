/*
 * Hosts a four-tab bottom bar over a ViewPager2 whose pages are the fragments held by the same Bar
 * objects that the bar draws. initData builds the Bar list once and hands it to both adapters, so
 * list order ties each tab position to the page at that position. A tab click clears every select
 * flag, sets the clicked one, redraws the bar and moves the pager. After setup, delayed tasks on
 * the main looper finish the stacked activities, check the update config and run a chain of ad
 * rule scenes, while a receiver for "refresh_user_info" stays registered until onDestroy. Location
 * permission results with request code 201 go to LocationPermissionManager's listener.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityMainBinding;
import com.elvazo.streetview.ui.fragment.MainFragment;
import com.elvazo.streetview.ui.fragment.MineFragment;
import com.elvazo.streetview.ui.fragment.StreetDomesticFragment;
import com.elvazo.streetview.ui.fragment.StreetInternationFragment;
import com.elvazo.streetview.utils.locationListener.LocationPermissionManager;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.update.AppUpdateManager;
import ps.center.utils.ActivityStackUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivityVB<ActivityMainBinding> implements EasyPermissions.PermissionCallbacks {
    private BottomBarAdapter bottomBarAdapter;
    private PagerAdapter pagerAdapter;
    private long exitTime = 0L;
    /**
     * Set only after registerReceiver returns without throwing, so onDestroy sees null when
     * registration failed.
     */
    private BroadcastReceiver receiver;

    public static void start(Activity activity) {
        Intent it = new Intent(activity, MainActivity.class);
        activity.startActivity(it);
    }

    @Override
    protected ActivityMainBinding getLayout() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Runs 500 ms after setup on the main thread, asking ActivityStackUtils to finish the
        // stacked activities with this one passed in.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ActivityStackUtils.getInstance().finishAllActivity(this);
        }, 500);

        bottomBarAdapter = new BottomBarAdapter(R.layout.item_main_bottom_bar);
        // Four columns match the four bars added below, so all tabs sit in one row.
        binding.bottomBar.setLayoutManager(new GridLayoutManager(this, 4));
        binding.bottomBar.setAdapter(bottomBarAdapter);
        // Each Bar holds both its page fragment and its tab's look; only the first starts
        // selected, which matches the pager showing page 0 first.
        List<Bar> bars = new ArrayList<>();
        bars.add(new Bar(new MainFragment(), "首页", R.mipmap.main_bottom_tab1on, R.mipmap.main_bottom_tab1off, Color.parseColor("#1E61FF"), Color.parseColor("#666666"), true));
        bars.add(new Bar(new StreetDomesticFragment(), "国内街景", R.mipmap.main_bottom_tab2on, R.mipmap.main_bottom_tab2off, Color.parseColor("#1E61FF"), Color.parseColor("#666666"), false));
        bars.add(new Bar(new StreetInternationFragment(), "世界街景", R.mipmap.main_bottom_tab3on, R.mipmap.main_bottom_tab3off, Color.parseColor("#1E61FF"), Color.parseColor("#666666"), false));
        bars.add(new Bar(new MineFragment(), "我的", R.mipmap.main_bottom_tab4on, R.mipmap.main_bottom_tab4off, Color.parseColor("#1E61FF"), Color.parseColor("#666666"), false));
        bottomBarAdapter.setList(bars);

        LogUtils.e("1234");

        // The pager gets the same list, so tab i and page i are the same Bar; reordering the list
        // moves both together.
        pagerAdapter = new PagerAdapter(this, bars);
        binding.viewpager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count (4) keeps every created page alive, and with
        // swiping off the page changes only through tab clicks.
        binding.viewpager.setOffscreenPageLimit(bars.size());
        binding.viewpager.setUserInputEnabled(false);

        vipBradCast();
        // The update check is posted 500 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::checkUpdateApp, 500);

        // After 600 ms, runs rule scenes 24, 25, 26 and 27 in sequence, each one started from the
        // callback of the one before.
        new Handler(Looper.getMainLooper()).postDelayed(() -> RuleManager.get().executeRule(this, Scenes.Scenes_24, () -> {
            RuleManager.get().executeRule(this, Scenes.Scenes_25, () -> {
                RuleManager.get().executeRule(this, Scenes.Scenes_26, () -> {
                    RuleManager.get().executeRule(this, Scenes.Scenes_27, () -> {
                    });
                });
            });
        }), 600);
    }

    @Override
    protected void setListener() {
        // Clearing every flag before setting the clicked bar leaves just one tab selected; setList
        // with the same data redraws all tabs, then the pager follows and scene 23 runs.
        bottomBarAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Bar datum : bottomBarAdapter.getData()) {
                datum.select = false;
            }
            Bar bar = bottomBarAdapter.getItem(position);
            bar.select = true;
            bottomBarAdapter.setList(bottomBarAdapter.getData());
            setViewPagerPosition(position);

            RuleManager.get().executeRule(this, Scenes.Scenes_23, () -> {

            });
        });
    }

    /**
     * Shows the update dialog only when comm.is_active is "1"; forced is true only when
     * func.forced is "1", and the link, title and text come from the same config.
     */
    private void checkUpdateApp() {

        AppConfig.StandardConfBean.UpdatedBean updateConfig = BusinessConstant.getConfig().standard_conf.updated;
        if (updateConfig.comm.is_active.equals("1")) {
            if (updateConfig.func.is_vip.equals("1")) {
                boolean vip = CenterConstant.getUser().isVip;
                boolean cancel = true;
                if (cancel) {
                    AppUpdateManager.show(this, updateConfig.func.forced.equals("1"), updateConfig.func.app_link, updateConfig.comm.conf_name, updateConfig.func.content);
                }
            } else {
                AppUpdateManager.show(this, updateConfig.func.forced.equals("1"), updateConfig.func.app_link, updateConfig.comm.conf_name, updateConfig.func.content);
            }
        }
    }

    /**
     * Listens for the "refresh_user_info" broadcast and fetches the user info again each time it
     * arrives, until the activity is destroyed. A failure to register is caught and only printed.
     */
    private void vipBradCast() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("refresh_user_info");
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    CenterHttp.get().getUserInfo(new Result<User>() {
                        @Override
                        public void success(User user) {
                        }
                    });
                }
            };
            registerReceiver(broadcastReceiver, intentFilter);
            receiver = broadcastReceiver;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering only a receiver that was registered avoids the IllegalArgumentException
        // unregisterReceiver throws for an unknown receiver.
        if (receiver != null) unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void setViewPagerPosition(int position) {
        binding.viewpager.setCurrentItem(position);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only request code 201 reaches the location listener; other codes are ignored here.
        if (requestCode == 201) {
            LocationPermissionManager.getPermissionSuccessListener().success();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // The toast is shown for any denied request code, not only 201.
        ToastUtils.show(Super.getContext(), "请授予定位权限，否则将可能无法试用地图功能。");
        if (requestCode == 201) {
            LocationPermissionManager.getPermissionSuccessListener().notPermission();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // RuleManager sees the key first, with a value of 3000; when it reports the key handled,
        // false is returned and the default handling, such as Back finishing the activity, is
        // skipped.
        boolean deal = RuleManager.get().onKeyDown(this, keyCode, 3000);
        if (deal) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves each page from the shared Bar list by position, returning the fragment instances
     * built in initData.
     */
    private static class PagerAdapter extends FragmentStateAdapter {
        private final List<Bar> bars;

        public PagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Bar> bars) {
            super(fragmentActivity);
            this.bars = bars;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return bars.get(position).fragment;
        }

        @Override
        public int getItemCount() {
            return bars.size();
        }
    }

    /**
     * Draws each tab with the icon and title color picked by its select flag.
     */
    private static class BottomBarAdapter extends BaseQuickAdapter<Bar, BaseViewHolder> {

        public BottomBarAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Bar bar) {
            TextView title = baseViewHolder.getView(R.id.title);
            ImageView icon = baseViewHolder.getView(R.id.icon);
            title.setText(bar.title);
            if (bar.select) {
                icon.setImageResource(bar.selectIcon);
                title.setTextColor(bar.selectColor);
            } else {
                icon.setImageResource(bar.noSelectIcon);
                title.setTextColor(bar.noSelectColor);
            }
        }
    }

    /**
     * One tab: its page fragment, title, icon and color pairs, and the select flag that only the
     * click listener changes after setup.
     */
    private static class Bar {
        public Fragment fragment;
        public String title;
        public int selectIcon;
        public int noSelectIcon;
        public int selectColor;
        public int noSelectColor;
        public boolean select;

        public Bar(
                Fragment fragment,
                String title,
                int selectIcon,
                int noSelectIcon,
                int selectColor,
                int noSelectColor,
                boolean select) {

            this.fragment = fragment;
            this.title = title;
            this.selectIcon = selectIcon;
            this.noSelectIcon = noSelectIcon;
            this.selectColor = selectColor;
            this.noSelectColor = noSelectColor;
            this.select = select;
        }
    }
}
