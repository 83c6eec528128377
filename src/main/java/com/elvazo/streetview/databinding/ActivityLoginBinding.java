/*
 * Binds the activity_login layout's six child views, three images, a LinearLayout login button and
 * two text views, to public fields on a RelativeLayout root. inflate() inflates without attaching
 * and adds to parent only on request before calling bind(). bind() fetches ids in a fixed order
 * inside a labeled block and, at the first null, leaves it to resolve that id's resource name and
 * throw a NullPointerException; otherwise it casts the root and builds the binding.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class ActivityLoginBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView checkbox;

    public final ImageView icon;

    /**
     * A LinearLayout here, unlike the TextView bound from the same id in ActivityLoginSmsBinding.
     */
    public final LinearLayout loginBtn;

    public final TextView name;

    public final ImageView returnBtn;

    public final TextView tipsText;

    private ActivityLoginBinding(RelativeLayout rootView, ImageView checkbox, ImageView icon,
                                 LinearLayout loginBtn, TextView name, ImageView returnBtn, TextView tipsText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.icon = icon;
        this.loginBtn = loginBtn;
        this.name = name;
        this.returnBtn = returnBtn;
        this.tipsText = tipsText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Even with attachToParent true the view is inflated detached and then added with addView,
        // so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Snake-case ids such as login_btn and tips_text map to the camel-case fields loginBtn
            // and tipsText.
            id = R.id.login_btn;
            LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.returnBtn;
            ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.tips_text;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null; a root that is not a
            // RelativeLayout throws ClassCastException at the cast.
            return new ActivityLoginBinding((RelativeLayout) rootView, checkbox, icon, loginBtn, name,
                    returnBtn, tipsText);
        }
        // Resolves the id left by the failed lookup into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
