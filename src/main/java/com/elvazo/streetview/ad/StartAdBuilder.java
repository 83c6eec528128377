/*
 * Decides whether to show a full-screen splash ad from the openadsdk SDK and tells the caller when
 * to proceed, through the nested CallBack. A caller builds it with an activity, a container and a
 * callback, then calls load(). If the remote config switch reads "0", over() is called at once;
 * otherwise a screen-sized splash ad is requested and the SDK listener drives the rest, placing
 * the rendered ad in the container and calling show() when it appears. Load failure, render
 * failure and ad close each call over() and then clear the shared callback field, so over() runs
 * at most once per instance.
 */
package com.elvazo.streetview.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

public class StartAdBuilder {
    /**
     * Set to null right after over() so that a later SDK event cannot report completion a second
     * time.
     */
    private CallBack callBack;
    private Activity activity;
    private ViewGroup adLayout;


    public StartAdBuilder(Activity activity, ViewGroup adLayout, CallBack callBack) {
        this.callBack = callBack;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    public void load() {
        // Only the exact string "0" skips the ad; any other value of the kaiping switch goes on to
        // load one.
        if (BusinessConstant.getConfig().standard_conf.ad_switch.func.kaiping.equals("0")) {
            if (callBack != null) {
                callBack.over();
                callBack = null;
            }
        } else {
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
            // Both accepted sizes are the full screen width and height from Super, and the slot
            // code id comes from the remote config.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(BusinessConstant.getConfig().config.csjplatform.csj_kaip)
                    .setImageAcceptedSize(Super.getWidth(), Super.getHeight())
                    .setExpressViewAcceptedSize(Super.getWidth(), Super.getHeight())
                    .build();
            // The 3000 after the listener is passed as the load timeout argument, in milliseconds.
            adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                        @Override
                        public void onSplashLoadSuccess(CSJSplashAd ad) {
                            // Nothing is shown yet; the ad is placed in the container only once
                            // rendering succeeds.
                            LogUtils.e("onSplashLoadSuccess");
                        }

                        @Override
                        public void onSplashLoadFail(CSJAdError error) {
                            LogUtils.e("onSplashLoadFail：广告加载异常");
                            if (callBack != null) {
                                callBack.over();
                                callBack = null;
                            }
                        }

                        @Override
                        public void onSplashRenderSuccess(CSJSplashAd ad) {
                            if (null != adLayout && ad != null) {
                                //设置SplashView的交互监听器
                                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                                    @Override
                                    public void onSplashAdShow(CSJSplashAd ad) {
                                        // show() leaves the callback in place, so over() can still
                                        // follow when the ad closes.
                                        if (callBack != null) callBack.show();
                                    }

                                    @Override
                                    public void onSplashAdClick(CSJSplashAd ad) {

                                    }

                                    @Override
                                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                        LogUtils.e(closeType);
                                        if (callBack != null) {
                                            callBack.over();
                                            callBack = null;
                                        }
                                    }
                                });
                                try {
                                    if (null != adLayout) {
                                        // Existing children are removed first so the splash view
                                        // is the only content of the container.
                                        adLayout.removeAllViews();
                                        ad.showSplashView(adLayout);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }

                        @Override
                        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                            LogUtils.e("onSplashRenderFail：" + error.getCode() + "   msg:" + error.getMsg());
                            if (callBack != null) {
                                callBack.over();
                                callBack = null;
                            }
                        }
                    }
                    , 3000);
        }
    }

    public interface CallBack {
        void show();

        void over();
    }
}
