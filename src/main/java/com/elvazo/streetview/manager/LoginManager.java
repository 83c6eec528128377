package com.elvazo.streetview.manager;

import android.app.Activity;
import android.content.Intent;

import com.elvazo.streetview.ui.activity.LoginActivity;
import com.elvazo.streetview.ui.activity.UserInfoActivity;

import ps.center.centerinterface.constant.CenterConstant;

/**
 * Opens the sign-in screen for a user not signed in, else the user screen.
 */
public class LoginManager {

    public static void login(Activity activity, int requestCode) {
        Intent intent;
        if (!CenterConstant.getUser().isSign) {
            intent = new Intent(activity, LoginActivity.class);
        } else {
            intent = new Intent(activity, UserInfoActivity.class);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
