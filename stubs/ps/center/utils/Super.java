// Stand-in for the maker's base library ps.center (not the real library): app-wide context and screen facts.
package ps.center.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public class Super {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Context getContext() {
        return app;
    }

    public static int getWidth() {
        return app.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return app.getResources().getDisplayMetrics().heightPixels;
    }

    /** The app's versionName, "" when it can't be read. */
    public static String getSelfVersion() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
