// Stand-in for the maker's base library ps.center (not the real library): toasts.
package ps.center.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static int toastTime = Toast.LENGTH_SHORT;

    /** 0 for a short toast, 1 for a long one. */
    public static void setToastTime(int time) {
        toastTime = time;
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, toastTime).show();
    }
}
