/*
 * Binds the activity_more_setting layout: a beian text, two RelativeLayout items, a return image
 * and a title RelativeLayout on a RelativeLayout root. inflate() inflates unattached, adds the
 * root to parent only on request, and passes it to bind(). bind() looks the five ids up in order
 * inside a labeled block and throws a NullPointerException naming the first one missing; only when
 * all are present is the binding built.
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

public final class ActivityMoreSettingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView beian;

    public final RelativeLayout item1;

    public final RelativeLayout item2;

    public final ImageView returnBtn;

    /**
     * A plain RelativeLayout here; ActivityHomeStreetBinding binds the same R.id.titleLayout as a
     * nested include binding instead.
     */
    public final RelativeLayout titleLayout;

    private ActivityMoreSettingBinding(RelativeLayout rootView, TextView beian, RelativeLayout item1,
                                       RelativeLayout item2, ImageView returnBtn, RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.beian = beian;
        this.item1 = item1;
        this.item2 = item2;
        this.returnBtn = returnBtn;
        this.titleLayout = titleLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMoreSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMoreSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only supplies layout params to the inflater here; the view is attached later by
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMoreSettingBinding bind(View rootView) {
        int id;
        // Each failed check breaks out with id pointing at that view, so a missing item2 yields a
        // message ending in :id/item2.
        missingId: {
            id = R.id.beian;
            TextView beian = ViewBindings.findChildViewById(rootView, id);
            if (beian == null) {
                break missingId;
            }

            id = R.id.item1;
            RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            RelativeLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.returnBtn;
            ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root cast to RelativeLayout can throw ClassCastException if the layout root has
            // another type.
            return new ActivityMoreSettingBinding((RelativeLayout) rootView, beian, item1, item2,
                    returnBtn, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
