// Stand-in for the maker's base library ps.center (not the real library): view settings.
package ps.center.views;

public class ViewsLibraryConfig {
    /** When true every screen the base activity opens is FLAG_SECURE (no screenshots). */
    public static boolean IS_OPEN_ALL_FLAG_SECURE = false;
}
