/*
 * Binds the activity_login_sms layout: two EditText inputs, a send-code text, a login text, a
 * checkbox image, a return image and a tips text, all under a RelativeLayout root. inflate()
 * inflates unattached and optionally adds the root to parent before bind(). bind() checks seven
 * ids in order within a labeled block; the first missing one jumps to the error path, which throws
 * a NullPointerException carrying that id's resource name.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView checkbox;

    public final EditText codeNumber;

    /**
     * A TextView here, though ActivityLoginBinding binds the same login_btn id as a LinearLayout.
     */
    public final TextView loginBtn;

    public final EditText phoneNumber;

    /**
     * Bound from R.id.return_btn, a different id from the R.id.returnBtn used by
     * ActivityLoginBinding.
     */
    public final ImageView returnBtn;

    public final TextView sendCode;

    public final TextView tipsText;

    private ActivityLoginSmsBinding(RelativeLayout rootView, ImageView checkbox, EditText codeNumber,
                                    TextView loginBtn, EditText phoneNumber, ImageView returnBtn, TextView sendCode,
                                    TextView tipsText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.codeNumber = codeNumber;
        this.loginBtn = loginBtn;
        this.phoneNumber = phoneNumber;
        this.returnBtn = returnBtn;
        this.sendCode = sendCode;
        this.tipsText = tipsText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginSmsBinding bind(View rootView) {
        // Declared outside the labeled block so the error path after it can read the last id
        // tried.
        int id;
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // For example, if code_number is absent the block exits here with id still set to it,
            // and login_btn onward are never looked up.
            id = R.id.code_number;
            EditText codeNumber = ViewBindings.findChildViewById(rootView, id);
            if (codeNumber == null) {
                break missingId;
            }

            id = R.id.login_btn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.phone_number;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.return_btn;
            ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.send_code;
            TextView sendCode = ViewBindings.findChildViewById(rootView, id);
            if (sendCode == null) {
                break missingId;
            }

            id = R.id.tips_text;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; the arguments follow the constructor's parameter
            // order.
            return new ActivityLoginSmsBinding((RelativeLayout) rootView, checkbox, codeNumber, loginBtn,
                    phoneNumber, returnBtn, sendCode, tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
