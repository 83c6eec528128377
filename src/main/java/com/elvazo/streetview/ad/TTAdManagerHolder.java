/*
 * Builds an SDK config from the business config's app id, starts TTAdSdk and relays the outcome to
 * the optional callback; a static flag set on success makes later calls report success without
 * starting the SDK again.
 */
package com.elvazo.streetview.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ps.center.business.BusinessConstant;

/**
 * Initialises the splash ad SDK once per process.
 */
public class TTAdManagerHolder {

    /**
     * Set only in the success callback, so a call after a failure, or while init is pending,
     * starts the SDK again.
     */
    private static boolean sInit = false;

    public static void init(Context context, TTAdSdk.InitCallback callback) {
        // Already initialised: report success at once.
        if (sInit) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        // Each field in this chain is dereferenced, so a null config entry throws before the SDK
        // starts.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(BusinessConstant.getConfig().config.csjplatform.csj_appid)
                .build();
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                sInit = true;
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (callback != null) {
                    callback.fail(code, msg);
                }
            }
        });
    }
}
