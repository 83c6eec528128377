/*
 * Binds the activity_main layout's RecyclerView bottom bar and ViewPager2 pager to public fields
 * on a RelativeLayout root. inflate() inflates unattached, adds the root to parent when asked, and
 * calls bind(). bind() checks bottomBar then viewpager inside a labeled block; the first absent id
 * is turned into a resource name and thrown as a NullPointerException.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.streetview.R;

public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView bottomBar;

    public final ViewPager2 viewpager;

    private ActivityMainBinding(RelativeLayout rootView, RecyclerView bottomBar, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.viewpager = viewpager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The layout is always inflated detached; attaching, when requested, is a separate addView
        // on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomBar;
            // bottomBar is checked first, so if both views are absent the message names bottomBar.
            RecyclerView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
