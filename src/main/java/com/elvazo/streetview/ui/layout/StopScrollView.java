package com.elvazo.streetview.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener once scrolling has stopped.
 */
public class StopScrollView extends ScrollView {

    private static final long CHECK_DELAY = 100;

    private OnScrollListener onScrollListener;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            // Runs only when no scroll change came within CHECK_DELAY.
            if (onScrollListener != null) {
                onScrollListener.onStop();
            }
        }
    };

    public StopScrollView(Context context) {
        super(context);
    }

    public StopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollStopListner(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every change pushes the check back, so onStop fires once after the last one.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, CHECK_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }

    public interface OnScrollListener {
        void onStop();
    }
}
