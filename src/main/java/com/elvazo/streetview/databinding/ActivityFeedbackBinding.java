/*
 * Binds the eight named child views of the activity_feedback layout to public final fields, with
 * the root RelativeLayout kept private behind getRoot(). inflate() inflates without attaching,
 * optionally adds the root to the given parent, and hands it to bind(). bind() looks each id up in
 * a fixed order inside a labeled block; the first lookup that returns null breaks out, and the id
 * left in the shared local is turned into a resource name for the NullPointerException. Only a
 * complete set of views yields an instance.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final EditText editV;

    public final TextView feedTitle;

    public final TextView feedbackType;

    public final LinearLayout messageType;

    public final EditText phoneEdit;

    public final ImageView returnBtnV;

    public final TextView submit;

    /**
     * Looked up by R.id.title_layout; the field name is the camel-case form of that id.
     */
    public final RelativeLayout titleLayout;

    private ActivityFeedbackBinding(RelativeLayout rootView, EditText editV, TextView feedTitle,
                                    TextView feedbackType, LinearLayout messageType, EditText phoneEdit, ImageView returnBtnV,
                                    TextView submit, RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.editV = editV;
        this.feedTitle = feedTitle;
        this.feedbackType = feedbackType;
        this.messageType = messageType;
        this.phoneEdit = phoneEdit;
        this.returnBtnV = returnBtnV;
        this.submit = submit;
        this.titleLayout = titleLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // When parent is null and attachToParent is true, parent.addView throws
        // NullPointerException; the one-argument inflate avoids this by passing null with false.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it still names the view that was
        // missing.
        int id;
        // Breaking out skips the constructor call and falls through to the error path; later ids
        // are not checked, so only the first absent view is reported.
        missingId: {
            id = R.id.editV;
            EditText editV = ViewBindings.findChildViewById(rootView, id);
            if (editV == null) {
                break missingId;
            }

            id = R.id.feedTitle;
            TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedTitle == null) {
                break missingId;
            }

            id = R.id.feedbackType;
            TextView feedbackType = ViewBindings.findChildViewById(rootView, id);
            if (feedbackType == null) {
                break missingId;
            }

            id = R.id.messageType;
            LinearLayout messageType = ViewBindings.findChildViewById(rootView, id);
            if (messageType == null) {
                break missingId;
            }

            id = R.id.phoneEdit;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.returnBtnV;
            ImageView returnBtnV = ViewBindings.findChildViewById(rootView, id);
            if (returnBtnV == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a RelativeLayout fails with
            // ClassCastException even when all children exist.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, editV, feedTitle,
                    feedbackType, messageType, phoneEdit, returnBtnV, submit, titleLayout);
        }
        // getResourceName returns the package:type/entry form, so an absent submit view gives a
        // message ending in :id/submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
