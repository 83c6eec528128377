// Stand-in for the maker's base library ps.center (not the real library): the business calls to the
// backend (here the stand-in server in stubs/server).
package ps.center.business.http.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.share.ShareBean;
import ps.center.business.bean.street.AbroadScenic;
import ps.center.business.bean.street.City;
import ps.center.business.bean.street.Country;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.bean.street.HomeClassify;
import ps.center.business.bean.street.HomeScenic;
import ps.center.business.bean.street.HomeStreet;
import ps.center.business.bean.street.HomeStreetScape;
import ps.center.business.bean.street.HotScenic;
import ps.center.business.bean.street.Province;
import ps.center.business.bean.street.Scenic;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;

public class BusHttp {
    private static final Config CONFIG = new Config();
    private static final Street STREET = new Street();
    private static final Share SHARE = new Share();
    private static final Bot BOT = new Bot();

    public static Config config() {
        return CONFIG;
    }

    public static Street street() {
        return STREET;
    }

    public static Share share() {
        return SHARE;
    }

    public static Bot bot() {
        return BOT;
    }

    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    public static class Config {
        /** Fetches the app config and keeps it as BusinessConstant's. */
        public void getConfig(Result<AppConfig> result) {
            HttpManager.post("config", params(), AppConfig.class, new Result<AppConfig>() {
                @Override
                public void success(AppConfig appConfig) {
                    BusinessConstant.setConfig(appConfig);
                    result.success(appConfig);
                }

                @Override
                public void err(int code, String msg) {
                    result.err(code, msg);
                }
            });
        }

        public <T> void getAbilityConfig(Class<T> cls, Result<T> result) {
            HttpManager.post("config/ability", params(), cls, result);
        }
    }

    public static class Street {
        public void byHomeClassifyList(Result<List<HomeClassify>> result) {
            HttpManager.post("street/homeClassify", params(), result);
        }

        public void byHomeScenicList(String id, String type, Result<List<HomeScenic>> result) {
            HttpManager.post("street/homeScenic", params("id", id, "type", type), result);
        }

        public void getHomeStreetList(Result<List<HomeStreet>> result) {
            HttpManager.post("street/homeStreet", params(), result);
        }

        public void byProvinceList(Result<List<Province>> result) {
            HttpManager.post("street/province", params(), result);
        }

        public void byCountryList(Result<List<Country>> result) {
            HttpManager.post("street/country", params(), result);
        }

        public void byCityList(String id, String page, Result<List<City>> result) {
            HttpManager.post("street/city", params("id", id, "page", page), result);
        }

        public void byScenicList(String cityId, String page, Result<List<Scenic>> result) {
            HttpManager.post("street/scenic", params("id", cityId, "page", page), result);
        }

        public void getAbroadScenicList(String id, String page, Result<List<AbroadScenic>> result) {
            HttpManager.post("street/abroadScenic", params("id", id, "page", page), result);
        }

        public void byGlobalLiveVideoList(String type, Result<List<GlobalLiveVideo>> result) {
            HttpManager.post("street/liveVideo", params("type", type), result);
        }

        public void byHotScenicList(String type, Result<List<HotScenic>> result) {
            HttpManager.post("street/hotScenic", params("type", type), result);
        }

        public void byHomeStreetScape(Result<List<HomeStreetScape>> result) {
            HttpManager.post("street/homeStreetScape", params(), result);
        }
    }

    public static class Share {
        public void getShareInfo(String type, String shareId, Result<ShareBean> result) {
            HttpManager.post("share", params("type", type, "share_id", shareId), result);
        }
    }

    public static class Bot {
        /** Reports an error text to the maker's bot; result may be null. */
        public void dingBotErr(String msg, Result<Object> result) {
            HttpManager.post("bot", params("msg", msg), Object.class, result);
        }
    }
}
