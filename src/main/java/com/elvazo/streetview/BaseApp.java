/*
 * Sets up app-wide services once per process start. It initializes the utility context, MMKV
 * storage and two debug log flags, then installs a header callback and a response decoder for
 * HttpManager. After that it builds the mine-page and pay-page theme settings and starts a local
 * HttpServer on port 9898. The header callback reads its values from Save and the manifest on each
 * call, so later changes to those values reach later requests.
 */
package com.elvazo.streetview;

import com.elvazo.streetview.manager.HttpServer;
import com.tencent.mmkv.MMKV;
import com.umeng.common.OO3;

import java.net.URLDecoder;
import java.util.HashMap;

import ps.center.application.BaseApplication;
import ps.center.application.config.ApplicationConfig;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public class BaseApp extends BaseApplication {
    public final boolean DEBUG = BuildConfig.DEBUG;

    @Override
    public void onCreate() {
        super.onCreate();
        Super.init(this);
        MMKV.initialize(this);
        LogUtils.DEBUG = DEBUG;
        ps.center.library.http.LogUtils.DEBUG = DEBUG;
        ToastUtils.setToastTime(0);
        HttpManager.initHttp(new HttpManager.Headers() {
            @Override
            public HashMap<String, String> add(HashMap<String, String> params) {
                // A missing "uid" reads as 0 and is sent as the text "0"; a stored 42 is sent as
                // "42".
                long uid = Save.instance.getLong("uid", 0);
                params.put("uid", uid == 0 ? "0" : uid + "");
                params.put("param", Save.instance.getString("param", ""));
                // Manifest meta-data is read on each call, and an absent key gives an empty
                // string.
                params.put("app_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", ""));
                params.put("version", Super.getSelfVersion());
                params.put("packet", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""));
                params.put("os", "1");
                return params;
            }
        }, new HttpManager.Encrypt() {
            @Override
            public String deCode(String value) {
                String data = "";
                try {
                    // The value is URL-decoded before OO3.deCode runs, so percent-escapes are
                    // resolved first.
                    data = URLDecoder.decode(value, "UTF-8");
                    data = OO3.deCode(data);
                    LogUtils.e(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    data = "";
                }
                return data;
            }
        });
        ApplicationConfig.with(this)
                .setMineTopThemeImage(R.mipmap.mine_page_top_image)
                .setMinePageThemeColor("#FFFFFF")
                .setMineListTextColor("#000000")
                .setMineUserDefaultIcon(R.mipmap.def_user_icon)
                .setPay3ItemSelectTitleTextColor("#000000")
                .setPay3ItemSelectBottomTextColor("#000000")
                .setPayFreeDayTextColor("#FFFFFF")
                .setPaySpareLabelTextColor("#FFFFFF")
                .setPayBigTitleFreeDayTextColor("#FFFFFF")
                .setPaySubmitBtnDrawable(R.mipmap.pay_btn_bg)
                .setPayPageDanMuMaxLine(2)
                .setPayItemListOffsetTopLocation(1.1f)
                .setPayPageDanMuItemDrawable(R.drawable.pay_danmu_item_bg)
                .setPayPageDanMuItemTextColor("#FFFFFF")
                .build();

        // Any exception from building or starting the server is only printed, so startup of the
        // rest of the app goes on.
        try {
            HttpServer httpServer = new HttpServer(9898, this);
            httpServer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
