// Stand-in for the VR video widget (not the real SDK): no renderer, so a dark view that records
// what it is asked and shows the video uri with its play state.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Draws no video: it keeps the uri and a play flag and prints them on a label, unlike the real
 * widget, which renders the panorama. Every non-null uri loads successfully.
 */
public class VrVideoView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView label;
    private VrVideoEventListener listener;
    private Uri videoUri;
    private Options options;
    private boolean infoButtonEnabled;
    private boolean fullscreenButtonEnabled;
    private boolean stereoModeButtonEnabled;
    private boolean transitionViewEnabled;
    private boolean touchTrackingEnabled;
    private boolean playing;
    private boolean renderingPaused;
    private boolean shutdown;

    public static class Options {
        public int inputFormat;
        public int inputType;
    }

    public VrVideoView(Context context) {
        super(context);
        init(context);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(0xFF111111);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This setter, its siblings and pauseRendering only store a flag that nothing reads, so no
     * control shows or hides and rendering never pauses, unlike the real widget.
     */
    public void setInfoButtonEnabled(boolean enabled) {
        infoButtonEnabled = enabled;
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
        fullscreenButtonEnabled = enabled;
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
        stereoModeButtonEnabled = enabled;
    }

    public void setTransitionViewEnabled(boolean enabled) {
        transitionViewEnabled = enabled;
    }

    public void setTouchTrackingEnabled(boolean enabled) {
        touchTrackingEnabled = enabled;
    }

    // Records the video; onLoadSuccess goes to the listener set by the time the post runs
    public void loadVideo(Uri uri, Options options) throws IOException {
        if (uri == null) {
            throw new IOException("video uri is null");
        }
        videoUri = uri;
        this.options = options;
        updateLabel();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!shutdown && listener != null) {
                    listener.onLoadSuccess();
                }
            }
        });
    }

    public void setEventListener(VrVideoEventListener listener) {
        this.listener = listener;
    }

    public void playVideo() {
        if (shutdown) {
            return;
        }
        playing = true;
        updateLabel();
    }

    public void pauseVideo() {
        playing = false;
        updateLabel();
    }

    public void pauseRendering() {
        renderingPaused = true;
    }

    public void shutdown() {
        shutdown = true;
        playing = false;
        handler.removeCallbacksAndMessages(null);
        updateLabel();
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isShutdown() {
        return shutdown;
    }

    private void updateLabel() {
        if (videoUri == null) {
            label.setText("");
        } else {
            label.setText(videoUri + "\n" + (playing ? "播放中" : "已暂停"));
        }
    }
}
