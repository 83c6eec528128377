/*
 * Wraps an inflated dialog_service view tree and exposes two text views as typed fields. bind
 * checks content2 first and copyServiceNumber second, and builds the binding only when both exist.
 * Otherwise it throws with the name of the id it was checking.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

/**
 * Binding for R.layout.dialog_service, the customer service dialog. It holds the RelativeLayout
 * root and two required child views.
 */
public final class DialogServiceBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView content2;

    public final TextView copyServiceNumber;

    private DialogServiceBinding(RelativeLayout rootView, TextView content2,
                                 TextView copyServiceNumber) {
        this.rootView = rootView;
        this.content2 = content2;
        this.copyServiceNumber = copyServiceNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogServiceBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static DialogServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_service, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated view that bind
            // expects. parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogServiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content2;
            TextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.copyServiceNumber;
            TextView copyServiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (copyServiceNumber == null) {
                break missingId;
            }

            // Also requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException at this cast.
            return new DialogServiceBinding((RelativeLayout) rootView, content2, copyServiceNumber);
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
