// Stand-in for the maker's base library ps.center (not the real library): resources by name.
package ps.center.utils;

import android.content.Context;

public class UIUtils {
    public static int stringToResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
