// Stand-in for the maker's base library ps.center (not the real library): the user calls to the
// backend (here the stand-in server in stubs/server).
package ps.center.centerinterface.http;

import java.util.HashMap;
import java.util.Map;

import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;

public class CenterHttp {
    private static final CenterHttp INSTANCE = new CenterHttp();

    public static CenterHttp get() {
        return INSTANCE;
    }

    /** Creates the device's user, or finds it again, and keeps its uid. */
    public void createApp(String channel, String mac, Result<CreateApp> result) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("mac", mac);
        HttpManager.post("center/createApp", params, CreateApp.class, keepUid(result));
    }

    /** Deletes the account; the server answers with the device's fresh user, whose uid is kept. */
    public void delete(Result<CreateApp> result) {
        HttpManager.post("center/delete", new HashMap<>(), CreateApp.class, keepUid(result));
    }

    public void getUserInfo(Result<User> result) {
        HttpManager.post("center/userInfo", new HashMap<>(), User.class, keepUser(result));
    }

    /** Signs the device's user in. */
    public void login(Result<User> result) {
        HttpManager.post("center/login", new HashMap<>(), User.class, keepUser(result));
    }

    public void feedback(String type, String content, String phone, Result<Object> result) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("content", content);
        params.put("phone", phone);
        HttpManager.post("center/feedback", params, Object.class, result);
    }

    private static Result<CreateApp> keepUid(Result<CreateApp> result) {
        return new Result<CreateApp>() {
            @Override
            public void success(CreateApp createApp) {
                Save.instance.put("uid", createApp.uid);
                result.success(createApp);
            }

            @Override
            public void err(int code, String msg) {
                result.err(code, msg);
            }
        };
    }

    /** Keeps the user as CenterConstant's; while a claimed trial time runs the user is VIP until its end. */
    private static Result<User> keepUser(Result<User> result) {
        return new Result<User>() {
            @Override
            public void success(User user) {
                long trialEnd = Save.instance.getLong("vipCountDownTime", 0);
                if (!user.isVip && trialEnd > System.currentTimeMillis()) {
                    user.isVip = true;
                    user.vip_time = trialEnd / 1000;
                }
                CenterConstant.setUser(user);
                result.success(user);
            }

            @Override
            public void err(int code, String msg) {
                result.err(code, msg);
            }
        };
    }
}
