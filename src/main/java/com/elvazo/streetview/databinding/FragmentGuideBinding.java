/*
 * Wraps the inflated guide layout and hands out its image and next views after checking that both
 * exist. Both inflate overloads pass the new view tree to bind. bind either returns the binding or
 * throws, naming the first required id it could not find.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

/**
 * Binding for R.layout.fragment_guide, one guide page. It holds the RelativeLayout root and two
 * required child views.
 */
public final class FragmentGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView image;

    public final TextView next;

    private FragmentGuideBinding(RelativeLayout rootView, ImageView image, TextView next) {
        this.rootView = rootView;
        this.image = image;
        this.next = next;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout
        // params. When attachToParent is true, addView below attaches the view, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGuideBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the throw below can name it. Image is checked first, so when both views are missing,
        // image is the one reported.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            return new FragmentGuideBinding((RelativeLayout) rootView, image, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
