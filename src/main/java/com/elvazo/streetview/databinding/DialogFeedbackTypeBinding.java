/*
 * Wraps an inflated dialog_feedback_type view tree and exposes its seven text rows as typed
 * fields. bind walks the ids in numeric order, recording each in id before its lookup, and leaves
 * the labeled block at the first null. The code after the block then turns that id into a readable
 * name for the exception. inflate only builds the tree and delegates to bind.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

/**
 * Binding for R.layout.dialog_feedback_type, the feedback type picker. It holds the LinearLayout
 * root and seven required child views.
 */
public final class DialogFeedbackTypeBinding implements ViewBinding {
    /**
     * Held as the concrete LinearLayout so getRoot can return that type instead of View.
     */
    private final LinearLayout rootView;

    public final TextView item1;

    public final TextView item2;

    public final TextView item3;

    public final TextView item4;

    public final TextView item5;

    public final TextView item6;

    public final TextView item7;

    /**
     * Private: instances come only from bind, which passes every view non-null.
     */
    private DialogFeedbackTypeBinding(LinearLayout rootView, TextView item1, TextView item2,
                                      TextView item3, TextView item4, TextView item5,
                                      TextView item6, TextView item7) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFeedbackTypeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogFeedbackTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_feedback_type, parent, false);
        // When attaching, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFeedbackTypeBinding bind(View rootView) {
        int id;
        // If, say, item1 to item3 are found and item4 is missing, id is R.id.item4 when the break
        // lands below, and items 5 to 7 are never looked up.
        missingId: {
            id = R.id.item1;
            TextView item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            TextView item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            TextView item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            TextView item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            TextView item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            TextView item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.item7;
            TextView item7 = ViewBindings.findChildViewById(rootView, id);
            if (item7 == null) {
                break missingId;
            }

            // Every child was found non-null. The root cast still fails if the layout root is not
            // a LinearLayout.
            return new DialogFeedbackTypeBinding((LinearLayout) rootView, item1, item2, item3,
                    item4, item5, item6, item7);
        }
        // getResourceName gives a name of the form package:type/entry for the failed id, and that
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
