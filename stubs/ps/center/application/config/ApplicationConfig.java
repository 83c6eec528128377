// Stand-in for the maker's base library ps.center (not the real library): the look the library's own
// pages (mine, pay) take from the app.
package ps.center.application.config;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class ApplicationConfig {
    private static Map<String, Object> current = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public static ApplicationConfig with(Application app) {
        return new ApplicationConfig();
    }

    private ApplicationConfig set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public ApplicationConfig setMineTopThemeImage(int res) { return set("mineTopThemeImage", res); }

    public ApplicationConfig setMinePageThemeColor(String color) { return set("minePageThemeColor", color); }

    public ApplicationConfig setMineListTextColor(String color) { return set("mineListTextColor", color); }

    public ApplicationConfig setMineUserDefaultIcon(int res) { return set("mineUserDefaultIcon", res); }

    public ApplicationConfig setPay3ItemSelectTitleTextColor(String color) { return set("pay3ItemSelectTitleTextColor", color); }

    public ApplicationConfig setPay3ItemSelectBottomTextColor(String color) { return set("pay3ItemSelectBottomTextColor", color); }

    public ApplicationConfig setPayFreeDayTextColor(String color) { return set("payFreeDayTextColor", color); }

    public ApplicationConfig setPaySpareLabelTextColor(String color) { return set("paySpareLabelTextColor", color); }

    public ApplicationConfig setPayBigTitleFreeDayTextColor(String color) { return set("payBigTitleFreeDayTextColor", color); }

    public ApplicationConfig setPaySubmitBtnDrawable(int res) { return set("paySubmitBtnDrawable", res); }

    public ApplicationConfig setPayPageDanMuMaxLine(int lines) { return set("payPageDanMuMaxLine", lines); }

    public ApplicationConfig setPayItemListOffsetTopLocation(float offset) { return set("payItemListOffsetTopLocation", offset); }

    public ApplicationConfig setPayPageDanMuItemDrawable(int res) { return set("payPageDanMuItemDrawable", res); }

    public ApplicationConfig setPayPageDanMuItemTextColor(String color) { return set("payPageDanMuItemTextColor", color); }

    public void build() {
        current = new HashMap<>(values);
    }
}
