// Stand-in for the maker's billing (not rebuilt): payment can't be had here, so every purchase
// answers unpaid and nothing grants VIP.
package ps.center.application.manager;

import android.app.Activity;

import ps.center.utils.ToastUtils;

public class PayManager {
    private final Activity activity;

    public PayManager(Activity activity, String from, int type) {
        this.activity = activity;
    }

    public void go() {
        ToastUtils.show(activity, "支付暂不可用，未开通会员");
    }
}
