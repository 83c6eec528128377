// Stand-in for the splash ad SDK (not the real SDK): init entry point; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    // Reports at once; an empty app id fails
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        String appId = config == null ? null : config.getAppId();
        if (callback == null) {
            return;
        }
        if (appId != null && !appId.isEmpty()) {
            callback.success();
        } else {
            callback.fail(-1, "app id is empty");
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
