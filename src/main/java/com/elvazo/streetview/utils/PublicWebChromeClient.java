package com.elvazo.streetview.utils;

import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;

/**
 * Chrome client that asks the user before a page gets the location.
 */
public class PublicWebChromeClient extends WebChromeClient {
    private final Context context;

    public PublicWebChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        ask(context, origin, callback);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /** Asks whether origin may read the location; the answer is not retained. */
    public static void ask(Context context, String origin, GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(String.format("%s 请求获取您的位置", origin))
                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                .setCancelable(false)
                .show();
    }
}
