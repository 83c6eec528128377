// Stand-in for the maker's base library ps.center (not the real library): app-store channel check.
package ps.center.utils;

import java.util.Arrays;
import java.util.List;

public class StoreUtils {
    private static final List<String> STORES = Arrays.asList("vivo", "oppo", "huawei", "honor", "xiaomi", "yingyongbao", "meizu", "samsung");

    /** True when the PACKET channel is an app store's. */
    public static boolean isStorePacket() {
        return STORES.contains(ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", "").toLowerCase());
    }
}
