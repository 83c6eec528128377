// Stand-in for the splash ad SDK (not the real SDK): splash ad showing a 3 second placeholder.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a dark text countdown in place of any ad content, unlike the real SDK, which renders the
 * ad it loaded; close types 1 and 2 come only from this stub's own timer and tap.
 */
public class CSJSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private TextView view;
    private int secondsLeft = 3;
    private boolean closed;

    // Counts down once a second and closes with type 1 at zero
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close(1);
            } else {
                view.setText("广告 " + secondsLeft);
                handler.postDelayed(this, 1000);
            }
        }
    };

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    // Adds the placeholder, counts down 3 s, then closes with type 1; a tap closes with type 2
    public void showSplashView(ViewGroup container) {
        if (container == null || view != null || closed) {
            return;
        }
        view = new TextView(container.getContext());
        view.setBackgroundColor(0xFF222222);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        view.setText("广告 " + secondsLeft);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closed) {
                    return;
                }
                if (listener != null) {
                    listener.onSplashAdClick(CSJSplashAd.this);
                }
                close(2);
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        handler.postDelayed(tick, 1000);
    }

    // Removes the placeholder and reports close at most once
    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(tick);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
