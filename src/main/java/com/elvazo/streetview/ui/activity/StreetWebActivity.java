/*
 * Shows a web page in a WebView for the x and y values handed over by start, with a loading dialog
 * up until the page reports that it is ready. start packs x and y into the Intent. initData reads
 * them, creates the dialog and calls initWorld. initWorld configures the WebView, builds the z
 * token, loads the page URL and registers the local_obj bridge, whose closeLoad dismisses the
 * dialog. The title bar's return button finishes at once, while the back key first passes through
 * an ad rule.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvazo.streetview.databinding.ActivityStreetWebBinding;
import com.elvazo.streetview.utils.OO;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog2;

public class StreetWebActivity extends BaseActivityVB<ActivityStreetWebBinding>
{
    /**
     * Only x and y are put as extras; no z extra is set, so initData reads "" for it.
     */
    public static void start(Activity activity, String x, String y)
    {
        Intent intent = new Intent(activity, StreetWebActivity.class);
        intent.putExtra("x", x);
        intent.putExtra("y", y);
        activity.startActivity(intent);
    }

    /**
     * Created in initData before initWorld shows it, and dismissed later from the page through the
     * bridge.
     */
    private LoadingDialog2 loadingDialog2;

    @Override
    protected ActivityStreetWebBinding getLayout()
    {
        return ActivityStreetWebBinding.inflate(getLayoutInflater());
    }

    private String x;
    private String y;
    private String z;

    @Override
    protected void initData(IntentGet intentGet)
    {
        x = intentGet.getIntentValue("x", "");
        y = intentGet.getIntentValue("y", "");
        // initWorld overwrites z with a freshly built token on every launch, so this value is
        // never used in the URL.
        z = intentGet.getIntentValue("z", "");

        binding.titleLayout.title.setText("");
        loadingDialog2 = new LoadingDialog2(this);

        initWorld();
    }

    @Override
    protected void setListener()
    {
        binding.titleLayout.returnBtn.setOnClickListener(v -> finish());
    }

    private void initWorld()
    {
        if (loadingDialog2 != null)
        {
            loadingDialog2.show();
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Cached resources are used whenever they are present, so a repeat visit can render
        // without going to the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be enabled for the page to reach the local_obj bridge and call
        // closeLoad.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // This later call replaces the SINGLE_COLUMN setting above, so NARROW_COLUMNS is the
        // layout the WebView uses.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Only the street's own pages load here, since they see the local_obj bridge.
                if (url.startsWith("https://oss.streetmaker.example/h5/")) view.loadUrl(url);
                // Returning true for every URL means the WebView never navigates on its own:
                // matching links are reloaded explicitly and all others are dropped.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
            }
        });

        // Invoked reflectively so it is only applied where the setting exists
        try
        {
            binding.webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class).invoke(binding.webView.getSettings(), false);
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException |
                 NoSuchMethodException e)
        {
            // If the method is absent, only the stack trace is printed and page setup continues.
            e.printStackTrace();
        }

        // Encoded "timestamp&uid" token passed to the page as the z parameter
        z = OO.enCode(System.currentTimeMillis() + "&" + Save.instance.getLong("uid", 0L));
        try
        {
            // Percent-encoding keeps characters in the token from splitting the query string; if
            // encoding throws, z keeps its unencoded form.
            z = URLEncoder.encode(z, "UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        // The format arguments follow the URL's parameter order, which puts y first, then x, then
        // z.
        String baseUrl = String.format("https://oss.streetmaker.example/h5/baiduGL/index.html?y=%s&x=%s&z=%s", y, x, z);
        binding.webView.loadUrl(baseUrl);

        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
    }

    public class InJavaScriptLocalObj
    {
        @JavascriptInterface
        public void closeLoad()
        {
            // Bridge methods are called from a WebView background thread, so the dialog is
            // dismissed on the UI thread.
            runOnUiThread(() ->
            {
                if (loadingDialog2 != null)
                {
                    loadingDialog2.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back is routed through the ad rule for Scenes_21, and the activity finishes only
            // when the rule runs this callback.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, () ->
            {
                super.finish();
            });
            // Returning false without calling super stops the default back handling from closing
            // the activity immediately.
            return false;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }
}
