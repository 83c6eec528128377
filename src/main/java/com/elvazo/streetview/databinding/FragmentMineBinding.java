/*
 * View binding for the mine page layout: inflate creates the view tree and passes it to bind,
 * which finds nine required children by id and gives them with the root to the private
 * constructor. Callers then reach each child through a public final field and the root through
 * getRoot. Lookups run in field order, and the first one that finds nothing stops the process with
 * a NullPointerException naming that id, so a binding never exists with a missing child. The
 * binding only references views that belong to the inflated hierarchy.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

/**
 * Binding for R.layout.fragment_mine, the mine page. It holds the RelativeLayout root and nine
 * required child views.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; the cast in bind makes it a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, and bind builds an instance
     * only when all nine lookups returned a view, so none can be null.
     */
    public final RecyclerView settings;

    public final ImageView userIcon;

    public final ImageView userInfoGotoImg;

    public final RelativeLayout userInfoLayout;

    public final TextView userName;

    public final TextView vipBannerBtn;

    public final TextView vipBannerDesc;

    public final RelativeLayout vipBannerLayout;

    public final TextView vipBannerTitle;

    /**
     * Only bind calls this; parameters come in field order and must stay aligned with the call at
     * the end of bind.
     */
    private FragmentMineBinding(RelativeLayout rootView, RecyclerView settings, ImageView userIcon,
                                ImageView userInfoGotoImg, RelativeLayout userInfoLayout,
                                TextView userName, TextView vipBannerBtn, TextView vipBannerDesc,
                                RelativeLayout vipBannerLayout, TextView vipBannerTitle) {
        this.rootView = rootView;
        this.settings = settings;
        this.userIcon = userIcon;
        this.userInfoGotoImg = userInfoGotoImg;
        this.userInfoLayout = userInfoLayout;
        this.userName = userName;
        this.vipBannerBtn = vipBannerBtn;
        this.vipBannerDesc = vipBannerDesc;
        this.vipBannerLayout = vipBannerLayout;
        this.vipBannerTitle = vipBannerTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout attributes get no layout params until the view is
     * added somewhere.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false still lets the inflater derive layout params for the root
     * from that parent.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The view is inflated with attach false, then added to parent, so attachToParent with a
        // null parent throws.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMineBinding bind(View rootView) {
        // Declared before the labelled block so the id of the failed lookup survives the break.
        int id;
        // Each lookup that fails breaks out with id still holding that view's id. Views are
        // checked in field order, so only the first missing one is reported.
        missingId: {
            id = R.id.settings;
            // Returns null when rootView has no child with this id; that null is what triggers the
            // break.
            RecyclerView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.userIcon;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.userInfoGotoImg;
            ImageView userInfoGotoImg = ViewBindings.findChildViewById(rootView, id);
            if (userInfoGotoImg == null) {
                break missingId;
            }

            id = R.id.userInfoLayout;
            RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.vipBannerBtn;
            TextView vipBannerBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipBannerBtn == null) {
                break missingId;
            }

            id = R.id.vipBannerDesc;
            TextView vipBannerDesc = ViewBindings.findChildViewById(rootView, id);
            if (vipBannerDesc == null) {
                break missingId;
            }

            id = R.id.vipBannerLayout;
            RelativeLayout vipBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipBannerLayout == null) {
                break missingId;
            }

            id = R.id.vipBannerTitle;
            TextView vipBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (vipBannerTitle == null) {
                break missingId;
            }

            // Every child was found non-null. The root cast still fails if the layout root is not
            // a RelativeLayout.
            return new FragmentMineBinding((RelativeLayout) rootView, settings, userIcon,
                    userInfoGotoImg, userInfoLayout, userName, vipBannerBtn, vipBannerDesc,
                    vipBannerLayout, vipBannerTitle);
        }
        // getResourceName gives the full package:type/name of the missing id for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if userName is absent, the settings, userIcon, userInfoGotoImg and
        // userInfoLayout lookups succeed, id stays R.id.userName, and the exception message names
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
