/*
 * Drives the app one frame at a time, for up to run.seconds times 60 frames. Each frame it follows
 * any newly started activity, finishes pending page loads in the top window, and takes the top
 * dialog, or else the top activity, as the shown screen. A new screen restarts a 60-frame settle
 * count. When that count reaches zero the screen is printed and saved, and then the next queued
 * tap is tried. The run ends 120 frames after the main activity shows or at the frame limit, and
 * it fails if the main activity is not on top then.
 */
package com.elvazo.streetview;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elvazo.streetview.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app under Robolectric, its host here, with the stand-in server. It opens
 * the launcher activity as a device would, follows the screens the app opens, plays a person's taps
 * (-Drun.taps, view id names tapped in turn once shown), prints what each screen shows and saves a
 * PNG of it in target/run/. Plain `mvn test` skips it; run it with
 *   mvn -q test -Dtest=AppLauncher [-Drun.seconds=30] [-Drun.taps=submit,next,next,next]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {
    /**
     * Counts saved screenshots, so the PNG files are numbered in the order they were taken.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        Host host = new Host();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's class is loaded by name; asSubclass throws if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        host.open(cls, launch);
        System.out.println("launched " + cls.getName() + " in " + app.getClass().getName());
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("run.taps", "submit,next,next,next").split(",")));
        int frames = Integer.getInteger("run.seconds", 30) * 60;
        Object shown = host.top;
        int settle = 60;
        int mainFrames = -1;
        // mainFrames starts at -1, so the loop stops after 121 frames with the main activity on
        // top.
        for (int f = 0; f < frames && mainFrames < 120; f++) {
            Host.frame();
            if (host.follow() != null) settle = 60;
            Host.finishPageLoads(host.top.getWindow().getDecorView());
            Dialog dialog = Host.dialog();
            Object now = dialog != null ? dialog : host.top;
            if (now != shown) {
                shown = now;
                settle = 60;
            }
            // The settle > 0 guard keeps settle at zero once it has fired, so each settled screen
            // is shown once.
            if (settle > 0 && --settle == 0) show(now);
            if (settle == 0 && !taps.isEmpty()) {
                // peek leaves a tap in the queue until its view is found, so the tap is retried
                // each frame until that view appears.
                View v = host.find(taps.peek());
                if (v != null) {
                    System.out.println("tap " + taps.pop());
                    v.performClick();
                    settle = 60;
                }
            }
            if (host.top instanceof MainActivity) mainFrames++;
        }
        if (!(host.top instanceof MainActivity)) throw new AssertionError("the main screen did not show");
    }

    private void show(Object screen) throws Exception {
        View root = screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : ((Activity) screen).getWindow().getDecorView();
        System.out.println("screen " + screen.getClass().getSimpleName() + ": " + Host.texts(root));
        // A root that has not been laid out has zero size, and createBitmap rejects that, so for
        // such a screen only its texts are printed.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/run");
        dir.mkdirs();
        // Example: a third shot taken of MainActivity is saved as screen-3-MainActivity.png.
        File png = new File(dir, "screen-" + (++shots) + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  -> " + png);
    }
}
