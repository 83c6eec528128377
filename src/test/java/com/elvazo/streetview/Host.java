package com.elvazo.streetview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import server.StandInServer;

/**
 * The host's part under Robolectric, for the launcher and the tests: starts the stand-in server,
 * opens the activities the app starts, and runs the main looper in 16 ms frames while real time
 * passes, so that HTTP answers arrive.
 */
public class Host {
    public Activity top;

    public Host() throws Exception {
        StandInServer.startOnce();
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        top = activity;
        return activity;
    }

    /** Opens the activity the app started last, if any, and returns it (else null). */
    public Activity follow() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return open(cls, next);
    }

    /** Runs frames, opening what the app starts, until the top activity is a cls; null if it never is. */
    public <T extends Activity> T reach(Class<T> cls) {
        until(() -> {
            try {
                follow();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return cls.isInstance(top);
        });
        return cls.isInstance(top) ? cls.cast(top) : null;
    }

    /** Fetches the config and creates a new device's user, as the start chain does. */
    public static void ready() {
        boolean[] done = new boolean[1];
        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                CenterHttp.get().createApp("vivo", UUID.randomUUID().toString(), new Result<CreateApp>() {
                    @Override
                    public void success(CreateApp createApp) {
                        CenterHttp.get().getUserInfo(new Result<User>() {
                            @Override
                            public void success(User user) {
                                done[0] = true;
                            }
                        });
                    }
                });
            }
        });
        if (!until(() -> done[0])) throw new AssertionError("the stand-in server did not answer");
    }

    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs frames until done holds, at most 20 s of app time; false if it never did. */
    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 1250; i++) {
            if (done.getAsBoolean()) return true;
            frame();
        }
        return done.getAsBoolean();
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a person sees in view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Robolectric has no web engine: stands in for it by reporting each WebView's newly loaded url as
     * finished to the page's WebViewClient.
     */
    public static void finishPageLoads(View view) {
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String url = web.getLastLoadedUrl();
            if (url != null && !url.equals(view.getTag(R.id.webView)) && web.getWebViewClient() != null) {
                view.setTag(R.id.webView, url);
                web.getWebViewClient().onPageFinished((WebView) view, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) finishPageLoads(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The shown view with id name in the showing dialog, else in the top activity; null if none. */
    public View find(String idName) {
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        Dialog d = dialog();
        View v = d == null ? null : d.getWindow().getDecorView().findViewById(id);
        if (v == null || !v.isShown()) v = top.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }
}
