/*
 * Binds the activity_guide layout: a RelativeLayout root and its single ViewPager2 child.
 * inflate() inflates without attaching, adds the root to parent only on request, and passes it to
 * bind(), which checks the one required child directly with no labeled block.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.streetview.R;

public final class ActivityGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ViewPager2 viewPager;

    private ActivityGuideBinding(RelativeLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGuideBinding bind(View rootView) {
        int id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        // A missing viewPager child ends binding with a NullPointerException whose message ends in
        // :id/viewPager.
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new ActivityGuideBinding((RelativeLayout) rootView, viewPager);
    }
}
