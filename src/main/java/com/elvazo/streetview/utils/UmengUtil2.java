package com.elvazo.streetview.utils;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;

/**
 * Gathers the channel and a device id, then reports them once through CallBack.
 */
public class UmengUtil2 {

    private final Activity activity;
    // Only says whether analytics may start; the analytics SDK is not in the app.
    private final boolean umEng;
    private final CallBack callBack;

    public UmengUtil2(Activity activity, boolean umEng, CallBack callBack) {
        this.activity = activity;
        this.umEng = umEng;
        this.callBack = callBack;
    }

    public void build() {
        String channel = ManifestUtils.getMetaDataValue(activity, "PACKET", "");
        String mac = getDeviceId();
        // Saved so DeviceDialog can show it.
        Save.instance.put("mac", mac);
        if (callBack != null) {
            callBack.call(channel, mac);
        }
    }

    /**
     * The saved id first, then ANDROID_ID, then a random UUID.
     */
    private String getDeviceId() {
        String mac = Save.instance.getString("mac", "");
        if (!TextUtils.isEmpty(mac)) {
            return mac;
        }
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return UUID.randomUUID().toString();
    }

    public interface CallBack {
        void call(String channel, String mac);
    }
}
