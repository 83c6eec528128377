/*
 * Binds the activity_home_street layout: three RecyclerView lists and an included title bar that
 * is itself wrapped in an IncludeTitleLayoutWhiteBinding. bind() walks the ids in order inside a
 * labeled block, breaking to a shared NullPointerException path on the first missing one, and
 * binds the include's root through that class's own bind() before checking the last list. The
 * result is built only when every lookup succeeds.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class ActivityHomeStreetBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView homeStreetList;

    public final RecyclerView hotStreetList;

    /**
     * Nested binding for the included layout; its views are reached through this field rather than
     * as direct fields here.
     */
    public final IncludeTitleLayoutWhiteBinding titleLayout;

    public final RecyclerView videoStreetList;

    private ActivityHomeStreetBinding(RelativeLayout rootView, RecyclerView homeStreetList,
                                      RecyclerView hotStreetList, IncludeTitleLayoutWhiteBinding titleLayout,
                                      RecyclerView videoStreetList) {
        this.rootView = rootView;
        this.homeStreetList = homeStreetList;
        this.hotStreetList = hotStreetList;
        this.titleLayout = titleLayout;
        this.videoStreetList = videoStreetList;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeStreetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeStreetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeStreetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.homeStreetList;
            RecyclerView homeStreetList = ViewBindings.findChildViewById(rootView, id);
            if (homeStreetList == null) {
                break missingId;
            }

            id = R.id.hotStreetList;
            RecyclerView hotStreetList = ViewBindings.findChildViewById(rootView, id);
            if (hotStreetList == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // Fetched as a plain View; giving it a concrete type is left to
            // IncludeTitleLayoutWhiteBinding.bind.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out directly rather than through the
            // missing-id path below, and it runs before videoStreetList is checked.
            IncludeTitleLayoutWhiteBinding binding_titleLayout = IncludeTitleLayoutWhiteBinding.bind(titleLayout);

            id = R.id.videoStreetList;
            RecyclerView videoStreetList = ViewBindings.findChildViewById(rootView, id);
            if (videoStreetList == null) {
                break missingId;
            }

            return new ActivityHomeStreetBinding((RelativeLayout) rootView, homeStreetList,
                    hotStreetList, binding_titleLayout, videoStreetList);
        }
        // id still holds the id whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
