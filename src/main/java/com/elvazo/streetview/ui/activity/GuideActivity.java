/*
 * Shows an onboarding guide whose pages come from the remote app config. initData marks the guide
 * as seen, builds one GuideFragment per guide_with_type entry with that entry's data as the "url"
 * argument, and hands the list to a ViewPager2 adapter. nextPage and goMain are public entry
 * points that move the pager forward or leave for the main screen. finish is overridden so every
 * close plays the exit animation.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityGuideBinding;
import com.elvazo.streetview.ui.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class GuideActivity extends BaseActivityVB<ActivityGuideBinding> {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityGuideBinding getLayout() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // The flag is written as soon as the guide opens, not when its last page is reached.
        Save.instance.put("isGuide", true);

        List<Fragment> fragments = new ArrayList<>();
        // Page order follows the config list order, and the fragments are created once here rather
        // than on demand by the adapter.
        for (AppConfig.StandardConfBean.GuidePageBean.FuncBean.GuideWithTypeBean guide : BusinessConstant.getConfig().standard_conf.guide_page.func.guide_with_type) {
            GuideFragment guideFragment = new GuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", guide.data);
            guideFragment.setArguments(bundle);
            fragments.add(guideFragment);
        }

        GuideAdapter vpAdapter = new GuideAdapter(this, fragments);
        binding.viewPager.setAdapter(vpAdapter);
        // The limit equals the page count, so with 3 entries all 3 pages stay alive while swiping
        // and none is rebuilt.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }


    public void nextPage() {
        // There is no bound check here because ViewPager2 clamps the index: on the last of 3
        // pages, 2 + 1 = 3 is clamped back to 2 and nothing moves.
        int position = binding.viewPager.getCurrentItem() + 1;
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * On the path shown, MainActivity is started and then this activity is finished, so Back from
     * the main screen does not return to the guide.
     */
    public void goMain() {
        boolean isVip = CenterConstant.getUser().isVip;
        if (true) {
            MainActivity.start(this);
            finish();
        } else {
            new PayManager(this, "前置付费", 0).go();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so the exit animation applies to this close.
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);
    }

    /**
     * Returns the prebuilt fragment at each position, and its item count is the size of that list.
     */
    private static class GuideAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        public GuideAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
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
}
