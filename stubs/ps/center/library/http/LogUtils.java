// Stand-in for the maker's base library ps.center (not the real library): HTTP log switch.
package ps.center.library.http;

import android.util.Log;

public class LogUtils {
    public static boolean DEBUG = false;

    public static void e(String msg) {
        if (DEBUG) Log.e("ps.center.http", msg);
    }
}
