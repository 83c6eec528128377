// Stand-in for the maker's base library ps.center (not the real library): activity helpers.
package ps.center.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    /** Leaves for the phone's home screen. */
    public static void jumpPhoneHome(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
