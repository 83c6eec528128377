// Stand-in for the maker's base library ps.center (not the real library): the config last fetched.
package ps.center.business;

import ps.center.business.bean.config.AppConfig;

public class BusinessConstant {
    private static AppConfig config;

    public static AppConfig getConfig() {
        return config;
    }

    public static void setConfig(AppConfig appConfig) {
        config = appConfig;
    }
}
