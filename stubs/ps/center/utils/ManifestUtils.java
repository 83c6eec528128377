// Stand-in for the maker's base library ps.center (not the real library): manifest meta-data.
package ps.center.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ManifestUtils {
    public static String getMetaDataValue(Context context, String name) {
        return getMetaDataValue(context, name, "");
    }

    public static String getMetaDataValue(Context context, String name, String def) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? def : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return def;
        }
    }
}
