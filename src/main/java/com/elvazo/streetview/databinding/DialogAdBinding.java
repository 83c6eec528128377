/*
 * Wraps an inflated dialog_ad view tree, giving typed access to its ad container and its image.
 * bind checks each required child in turn and stops at the first absent one. inflate builds the
 * tree and hands its root to bind, so both entry points return a fully populated binding or throw.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

/**
 * Binding for R.layout.dialog_ad, the startup ad dialog. It holds the RelativeLayout root and two
 * required child views.
 */
public final class DialogAdBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout adLayout;

    public final ImageView theme;

    private DialogAdBinding(RelativeLayout rootView, FrameLayout adLayout, ImageView theme) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.theme = theme;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogAdBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    public static DialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAdBinding bind(View rootView) {
        int id;
        // The label lets each failed lookup jump past the constructor call. The String below can
        // share its name because Java keeps labels apart from variables.
        missingId: {
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.theme;
            ImageView theme = ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            return new DialogAdBinding((RelativeLayout) rootView, adLayout, theme);
        }
        // id holds whichever lookup failed, e.g. R.id.theme when adLayout was found but theme was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
