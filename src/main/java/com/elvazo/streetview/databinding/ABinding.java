/*
 * Wraps the inflated root RelativeLayout of R.layout.a with no child views bound. Both inflate
 * overloads inflate without attaching and then add the root to parent only when attachToParent is
 * true; bind() throws NullPointerException for a null view and a ClassCastException if the root is
 * not a RelativeLayout.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elvazo.streetview.R;

public final class ABinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ABinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater take layout params from it without
        // adding the view.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ABinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ABinding((RelativeLayout) rootView);
    }
}
