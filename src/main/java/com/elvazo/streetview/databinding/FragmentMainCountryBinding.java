/*
 * Wraps the inflated country list layout and exposes its RecyclerView once bind has found it under
 * the root. Both inflate overloads pass the new tree to bind, which throws, naming the id, if the
 * list is absent.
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

/**
 * Binding for R.layout.fragment_main_country, one home page category. It holds the RelativeLayout
 * root and one required child view.
 */
public final class FragmentMainCountryBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView list;

    private FragmentMainCountryBinding(RelativeLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentMainCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainCountryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params. With attachToParent
        // true, the root is added below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainCountryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            // The lookup only searches the root's children and their subtrees. If the root is
            // itself the list, or is not a ViewGroup, the result is null and the code throws
            // below.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentMainCountryBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
