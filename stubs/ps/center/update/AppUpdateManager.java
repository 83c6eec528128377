// Stand-in for the maker's base library ps.center (not the real library): the update notice.
package ps.center.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class AppUpdateManager {
    /** The button opens link; a forced update can't be dismissed. */
    public static void show(Activity activity, boolean forced, String link, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        if (!forced) builder.setNegativeButton("以后再说", null);
        builder.show();
    }
}
