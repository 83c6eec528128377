// Stand-in for the maker's ad rules (not rebuilt): no ads are shown, each rule goes straight on to
// its callback; back twice exits.
package ps.center.adsdk.adm;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.ToastUtils;

public class RuleManager {
    private static final RuleManager INSTANCE = new RuleManager();
    private long lastBack;

    public static RuleManager get() {
        return INSTANCE;
    }

    public void executeRule(Activity activity, Scenes scenes, Runnable next) {
        next.run();
    }

    public void executeRule(Activity activity, ViewGroup adLayout, Scenes scenes, Runnable next) {
        next.run();
    }

    /** Back within ms of the previous back finishes the activity, else a toast; other keys are not handled. */
    public boolean onKeyDown(Activity activity, int keyCode, long ms) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        long now = SystemClock.uptimeMillis();
        if (lastBack != 0 && now - lastBack < ms) {
            lastBack = 0;
            activity.finish();
        } else {
            lastBack = now;
            ToastUtils.show(activity, "再按一次退出程序");
        }
        return true;
    }
}
