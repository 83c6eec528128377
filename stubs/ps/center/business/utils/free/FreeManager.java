// Stand-in for the maker's base library ps.center (not the real library): the free-use check in front
// of paid content. It stays in force: only VIP, a claimed trial or the config's own paywall switch let
// a user through.
package ps.center.business.utils.free;

import android.app.Activity;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

public class FreeManager {
    private static final FreeManager INSTANCE = new FreeManager();

    public static FreeManager get() {
        return INSTANCE;
    }

    public interface UsFreeListener<T> {
        void success(T t);

        void notFree();
    }

    /**
     * After the scene's ad rule: success for a VIP, while a claimed trial time runs, or when the
     * config turns the paywall off; else one free use is spent if any is left; else notFree.
     */
    public void adUs(Activity activity, Scenes scenes, UsFreeListener<Object> listener) {
        RuleManager.get().executeRule(activity, scenes, () -> {
            AppConfig.StandardConfBean.PayPageBean pay = BusinessConstant.getConfig().standard_conf.pay_page;
            boolean paywall = "1".equals(pay.comm.is_active) && "1".equals(pay.func.backpay_sw);
            User user = CenterConstant.getUser();
            boolean trial = Save.instance.getLong("vipCountDownTime", 0) > System.currentTimeMillis();
            if (!paywall || user.isVip || trial) {
                listener.success(null);
            } else if (user.getFreeNum() > 0) {
                user.decrementFreeNum();
                listener.success(null);
            } else {
                listener.notFree();
            }
        });
    }
}
