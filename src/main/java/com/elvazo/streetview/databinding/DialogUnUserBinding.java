/*
 * Wraps an inflated dialog_un_user view tree and exposes its cancel and submit texts as typed
 * fields. inflate creates the tree and delegates to bind, which checks that both children exist
 * before constructing the binding.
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
 * Binding for R.layout.dialog_un_user, the account deletion dialog. It holds the RelativeLayout
 * root and two required child views.
 */
public final class DialogUnUserBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView cancel;

    public final TextView submit;

    /**
     * Private; every instance comes from bind with both views non-null.
     */
    private DialogUnUserBinding(RelativeLayout rootView, TextView cancel, TextView submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.submit = submit;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogUnUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUnUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToParent false returns the new view itself, which bind needs as its
        // root. Attaching happens next, only on request.
        View root = inflater.inflate(R.layout.dialog_un_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUnUserBinding bind(View rootView) {
        int id;
        missingId: {
            // If cancel and submit are both missing, the break happens here and only cancel is
            // reported.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new DialogUnUserBinding((RelativeLayout) rootView, cancel, submit);
        }
        // The label and this String share the name missingId, which Java allows because labels
        // live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
