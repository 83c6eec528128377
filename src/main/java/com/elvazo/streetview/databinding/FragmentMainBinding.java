/*
 * View binding for the home page layout: inflate builds the view and passes it to bind, which
 * looks up nine children by id and hands them with the root to the private constructor. The result
 * exposes each child as a public final field and the root through getRoot. No binding is made
 * unless every one of the nine lookups succeeds; the first missing child aborts with a
 * NullPointerException naming its id. An object of this class holds only references, so the views
 * stay owned by whatever hierarchy the root belongs to.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.streetview.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_main, the home page. It holds the RelativeLayout root and nine
 * required child views.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose RelativeLayout return type is guaranteed by
     * the cast in bind.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once by the constructor, which bind calls only after all
     * lookups returned non-null, so none of them is ever null.
     */
    public final FrameLayout adLayout;

    public final LinearLayout editView;

    public final TextView gotoStreetAsSearchBtn;

    public final TextView gotoStreetBtn;

    public final TextView permissionTips;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final WebView webView;

    public final RelativeLayout webViewShadow;

    /**
     * Private, so bind is the only route to an instance; the argument order follows the field
     * order and must match the call in bind.
     */
    private FragmentMainBinding(RelativeLayout rootView, FrameLayout adLayout,
                                LinearLayout editView, TextView gotoStreetAsSearchBtn,
                                TextView gotoStreetBtn, TextView permissionTips,
                                TabLayout tabLayout, ViewPager2 viewPager, WebView webView,
                                RelativeLayout webViewShadow) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.editView = editView;
        this.gotoStreetAsSearchBtn = gotoStreetAsSearchBtn;
        this.gotoStreetBtn = gotoStreetBtn;
        this.permissionTips = permissionTips;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.webView = webView;
        this.webViewShadow = webViewShadow;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root's
     * layout attributes are not applied.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed while attach is false so the inflater can create layout params
     * for the root from it.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The view is inflated with attach false, then added to parent, so attachToParent with a
        // null parent throws.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        // Declared outside the labelled block so the code after the block can read the id of the
        // lookup that failed.
        int id;
        // Each lookup that fails breaks out with id still holding that view's id. Views are
        // checked in field order, so only the first missing one is reported.
        missingId: {
            id = R.id.adLayout;
            // findChildViewById gives null when no child with this id exists under rootView, which
            // sends control to the throw below.
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.editView;
            LinearLayout editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.gotoStreetAsSearchBtn;
            TextView gotoStreetAsSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (gotoStreetAsSearchBtn == null) {
                break missingId;
            }

            id = R.id.gotoStreetBtn;
            TextView gotoStreetBtn = ViewBindings.findChildViewById(rootView, id);
            if (gotoStreetBtn == null) {
                break missingId;
            }

            id = R.id.permissionTips;
            TextView permissionTips = ViewBindings.findChildViewById(rootView, id);
            if (permissionTips == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webViewShadow;
            RelativeLayout webViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (webViewShadow == null) {
                break missingId;
            }

            // Every child was found non-null. The root cast still fails if the layout root is not
            // a RelativeLayout.
            return new FragmentMainBinding((RelativeLayout) rootView, adLayout, editView,
                    gotoStreetAsSearchBtn, gotoStreetBtn, permissionTips, tabLayout, viewPager,
                    webView, webViewShadow);
        }
        // getResourceName gives the full package:type/name of the missing id for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if the layout lacks editView, the adLayout lookup passes, id is left as
        // R.id.editView, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
