// Stand-in for the maker's base library ps.center (not the real library): debug log.
package ps.center.utils;

import android.util.Log;

public class LogUtils {
    public static boolean DEBUG = false;

    /** Logs msg, formatted with args when there are any. */
    public static void e(Object msg, Object... args) {
        if (DEBUG) {
            String text = String.valueOf(msg);
            Log.e("ps.center", args.length > 0 ? String.format(text, args) : text);
        }
    }
}
