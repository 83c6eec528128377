// Stand-in for the splash ad SDK (not the real SDK): init entry point; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    // Records the config and reports at once; an empty app id fails
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdSdk.config = config;
        String appId = config == null ? null : config.getAppId();
        initSuccess = appId != null && !appId.isEmpty();
        if (callback == null) {
            return;
        }
        if (initSuccess) {
            callback.success();
        } else {
            callback.fail(-1, "app id is empty");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
