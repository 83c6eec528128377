/*
 * Shows a web page in a WebView with a loading dialog that stays up until the first page finishes
 * loading. The URL and title come from the intent extras set by start. Geolocation prompts are
 * passed to a shared helper. As in the list screen, the back key goes through an ad rule, but the
 * return button closes the screen directly.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvazo.streetview.databinding.ActivityVrWebBinding;
import com.elvazo.streetview.utils.PublicWebChromeClient;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog2;

public class VRWebActivity extends BaseActivityVB<ActivityVrWebBinding>{

    private String title;
    private String url;
    private LoadingDialog2 loadingDialog;

    @Override
    protected ActivityVrWebBinding getLayout() {
        return ActivityVrWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet get) {
        // Stored from the intent, but this class does not read it again.
        title = get.getIntentValue("title","");
        url = get.getIntentValue("url","");
        initWebView();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v -> finish());
    }

    /**
     * Settings are all applied before loadUrl, so they take effect for the first page. The loading
     * dialog is shown first and then closed in onPageFinished.
     */
    private void initWebView(){
        loadingDialog = new LoadingDialog2(this);
        loadingDialog.show();
        // Cached files and history are cleared, so each visit starts fresh and WebView back
        // navigation has no earlier pages.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NORMAL);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The JavaScript and geolocation settings are wrapped so that an exception is only printed
        // and the remaining setup still runs.
        try {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setGeolocationEnabled(true);
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        // Local file access is off, while mixed-content compatibility mode lets an HTTPS page load
        // some HTTP resources.
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView webView, Bitmap icon) {
                super.onReceivedIcon(webView, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // The origin and callback go to the shared helper, which is responsible for
                // granting or denying location access for the page.
                PublicWebChromeClient.ask(VRWebActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once, for example on redirects or frames, so
                // the dialog is dismissed only if it is still showing.
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Returning null lets the WebView fetch every request itself.
                return null;
            }

        });
        binding.webView.loadUrl(url);
    }

    public static void start(Activity activity, String url, String title){
        Intent intent = new Intent(activity,VRWebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    /**
     * Back closes the activity only after the ad rule calls back, so the WebView's own history is
     * not used for back navigation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            RuleManager.get().executeRule(this, Scenes.Scenes_21, ()->{
                super.finish();
            });
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
