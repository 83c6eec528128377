/*
 * Shows one page of the guide pager. initData loads the image named by the "url" argument with
 * Glide, and the next button asks the hosting GuideActivity either to move on a page or to go to
 * the main screen. Whether this is the last page is read fresh from the activity's ViewPager2 each
 * time, by comparing its current item with the adapter's count: on resume this relabels the
 * button, and on each click it picks the action.
 */
package com.elvazo.streetview.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentGuideBinding;
import com.elvazo.streetview.ui.activity.GuideActivity;

import ps.center.utils.ui.OnClickListener;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * One guide page: the image from the "url" argument and a button to the next page.
 */
public class GuideFragment extends BaseFragmentVB<FragmentGuideBinding> {

    @Override
    protected FragmentGuideBinding getLayout() {
        return FragmentGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        String url = bundleGet.getIntentValue("url", "");
        Glide.with(this).load(url).into(binding.image);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on resume, when this page is the one shown.
        if (isLastPage()) {
            binding.next.setText("立即体验");
        }
    }

    @Override
    protected void setListener() {
        binding.next.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View v) {
                // instanceof is false for a null activity too, so a click on a detached page does
                // nothing.
                if (!(getActivity() instanceof GuideActivity)) return;
                GuideActivity guideActivity = (GuideActivity) getActivity();
                if (isLastPage()) {
                    guideActivity.goMain();
                } else {
                    guideActivity.nextPage();
                }
            }
        });
    }

    private boolean isLastPage() {
        // With no activity, pager or adapter this answers false, so the page acts as a middle
        // page.
        if (getActivity() == null) return false;
        ViewPager2 viewPager = getActivity().findViewById(R.id.viewPager);
        if (viewPager == null) return false;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // Example: with 3 pages, current item 2 is the last page and current item 1 is not.
        return adapter != null && viewPager.getCurrentItem() == adapter.getItemCount() - 1;
    }
}
