/*
 * Drives the app's launch screen. It fetches the app config, then either shows a permission dialog
 * or, if that dialog was already handled on an earlier launch, goes straight to analytics setup.
 * The permission step stores the persistent permissionDialogShow flag and schedules initUMEng.
 * initUMEng builds UmengUtil2 with createUser as its callback and starts the ad SDK. createUser
 * runs a chain of requests (createApp, then getUserInfo, then config again), and each step runs
 * only when the previous one succeeds. The chain ends by loading the start ad, and that ad's over
 * callback decides between the guide screen and the main screen.
 */
package com.elvazo.streetview.ui.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elvazo.streetview.Constant;
import com.elvazo.streetview.ad.StartAdBuilder;
import com.elvazo.streetview.ad.TTAdManagerHolder;
import com.elvazo.streetview.databinding.ActivityWelcomeBinding;
import com.elvazo.streetview.ui.dialog.PermissionDialog;
import com.elvazo.streetview.utils.UmengUtil2;

import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ActivityUtils;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.ViewsLibraryConfig;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class AppWelcomeActivity extends BaseActivityVB<ActivityWelcomeBinding> {

    // 注册权限请求回调
    private final ActivityResultLauncher<String> stringActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                // The result is ignored, so the flow continues and the flag is stored whether the
                // permission was granted or denied; the dialog then is not shown on later
                // launches.
                Save.instance.put(Constant.permissionDialogShow, true);
                // Posted to the main looper 500 ms later, the same delay used by both non-request
                // branches of the dialog.
                new Handler(Looper.getMainLooper()).postDelayed(this::initUMEng, 500);
            });

    @Override
    protected ActivityWelcomeBinding getLayout() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Every later step waits on this request, so a failed config fetch leaves the user on this
        // screen with only a toast.
        getConfig();
    }

    public void getConfig() {
        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                // The flag is set only by the permission callback or the dialog's submit branches,
                // so a first launch always goes through the dialog.
                if (Save.instance.getBoolean(Constant.permissionDialogShow, false)) {
                    initUMEng();
                } else {
                    showPermissionDialog();
                }

            }

            @Override
            public void err(int code, String msg) {
                super.err(code, msg);
                // A failure that reports code 200 gets no toast beyond whatever super.err does.
                if (code != 200)
                    ToastUtils.show(Super.getContext(), "网络异常，请重新打开APP");
            }
        });
    }

    private void showPermissionDialog() {
        // The dialog reports its button as a string; only "cancel" and "submit" are handled, so
        // any other value does nothing.
        new PermissionDialog(this, action -> {
            if (action.equals("cancel")) {
                // Cancelling sends the user to the phone's home screen without saving the flag, so
                // the dialog shows again on the next launch.
                ActivityUtils.jumpPhoneHome(this);
            } else if (action.equals("submit")) {
                // READ_PHONE_STATE is requested only when the permission block is active ("1") and
                // permission_us is "0"; for example, is_active "1" with permission_us "1" skips
                // the request and continues directly.
                if (BusinessConstant.getConfig().standard_conf.premission_list.comm.is_active.equals("1")) {
                    if (BusinessConstant.getConfig().standard_conf.premission_list.func.permission_us.equals("0")) {
                        stringActivityResultLauncher.launch(Manifest.permission.READ_PHONE_STATE);
                    } else {
                        Save.instance.put(Constant.permissionDialogShow, true);
                        new Handler(Looper.getMainLooper()).postDelayed(this::initUMEng, 500);
                    }
                } else {
                    Save.instance.put(Constant.permissionDialogShow, true);
                    new Handler(Looper.getMainLooper()).postDelayed(this::initUMEng, 500);
                }
            }
        }).show();
    }

    /**
     * 友盟
     */
    private void initUMEng() {
        Save.instance.getBoolean("permissionDialogBtn", false);
        // This is the same condition that triggers the READ_PHONE_STATE request, with store
        // packages excluded; for example, is_active "1" and permission_us "0" in a store build
        // gives false.
        boolean umEng = BusinessConstant.getConfig().standard_conf.premission_list.comm.is_active.equals("1")
                && BusinessConstant.getConfig().standard_conf.premission_list.func.permission_us.equals("0")
                && !StoreUtils.isStorePacket();
        // UmengUtil2 is handed createUser with the channel and mac it supplies, which is what
        // starts the user chain.
        new UmengUtil2(this, umEng, this::createUser).build();
        // Runs immediately after build, so ad SDK init begins before the user chain's requests
        // return.
        initAd();
    }

    public void createUser(String channel, String mac) {
        // Registers this install with the channel and mac; user info is fetched only after this
        // call succeeds.
        CenterHttp.get().createApp(channel, mac, new Result<CreateApp>() {

            // Only success continues the chain; a failure shows the network toast.
            @Override
            public void success(CreateApp createApp) {
                getUserInfo();
            }

            @Override
            public void err(int code, String msg) {
                super.err(code, msg);
                // Any failure here, and in the two requests below, stops the chain on this screen
                // with the same network toast.
                ToastUtils.show(Super.getContext(), "网络异常，请重新打开APP");
            }
        });
    }

    public void getUserInfo() {
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                // The config is requested a second time once the user is known, and its answer
                // sets the screenshot policy.
                BusHttp.config().getConfig(new Result<AppConfig>() {
                    @Override
                    public void success(AppConfig t) {
                        // The secure-window flag changes only when the permission block is active:
                        // prtsc_sw "1" sets it false, and any other value sets it true; an
                        // inactive block leaves the flag as it was.
                        if (t.standard_conf.premission_list.comm.is_active.equals("1")) {
                            ViewsLibraryConfig.IS_OPEN_ALL_FLAG_SECURE = !t.standard_conf.premission_list.func.prtsc_sw.equals("1");
                        }
                        // The start ad loads only after the user info and the second config fetch
                        // have both succeeded.
                        loadStartAd();
                    }

                    @Override
                    public void err(int code, String msg) {
                        super.err(code, msg);
                        ToastUtils.show(Super.getContext(), "网络异常，请重新打开APP");
                    }
                });

            }

            @Override
            public void err(int code, String msg) {
                super.err(code, msg);
                ToastUtils.show(Super.getContext(), "网络异常，请重新打开APP");
            }
        });
    }

    /**
     * 加载广告
     */
    private void loadStartAd() {
        // 获取广告，跳转页面
        StartAdBuilder startAdBuilder = new StartAdBuilder(this, binding.adLayout, new StartAdBuilder.CallBack() {

            // over is the only path out of this screen once the ad stage is reached.
            @Override
            public void over() {
                jumpGuide();
            }

            @Override
            public void show() {
                // TODO 广告展示
            }
        });
        startAdBuilder.load();
    }

    /**
     * 跳转引导
     */
    private void jumpGuide() {
        // An unset isGuide defaults to false, which leads into the guide-page branch.
        boolean isGuide = Save.instance.getBoolean("isGuide", false);
        if (isGuide) {
            // 去引导过了
            boolean isVip = CenterConstant.getUser().isVip;
            if (true || isVip) {
                jumpMainActivity();
            } else {
                // 前置付费
                if (BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")) {
                    if (BusinessConstant.getConfig().standard_conf.pay_page.func.prepay_sw.equals("1")) {
                        PayManager payManager = new PayManager(this, "前置付费", 0);
                        payManager.go();
                    } else {
                        // 其他的不弹出
                        jumpMainActivity();
                    }
                } else {
                    jumpMainActivity();
                }
            }
        } else {
            // 没去引导过了
            if (BusinessConstant.getConfig().standard_conf.guide_page.comm.is_active.equals("1")) {
                // The guide opens only when the guide page is active and guide_with_type has at
                // least one entry; an empty list falls through to the same handling as an inactive
                // guide page.
                if (BusinessConstant.getConfig().standard_conf.guide_page.func.guide_with_type.size() > 0) {
                    GuideActivity.start(this);
                } else {
                    // 不展示
                    boolean isVip = CenterConstant.getUser().isVip;
                    if (true || isVip) {
                        jumpMainActivity();
                    } else {
                        // 前置付费
                        if (BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")) {
                            if (BusinessConstant.getConfig().standard_conf.pay_page.func.prepay_sw.equals("1")) {
                                PayManager payManager = new PayManager(this, "前置付费", 0);
                                payManager.go();
                            } else {
                                // 其他的不弹出
                                jumpMainActivity();
                            }
                        } else {
                            jumpMainActivity();
                        }
                    }
                }
            } else {
                boolean isVip = CenterConstant.getUser().isVip;
                if (true || isVip) {
                    jumpMainActivity();
                } else {
                    // 前置付费
                    if (BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")) {
                        if (BusinessConstant.getConfig().standard_conf.pay_page.func.prepay_sw.equals("1")) {
                            PayManager payManager = new PayManager(this, "前置付费", 0);
                            payManager.go();
                        } else {
                            // 其他的不弹出
                            jumpMainActivity();
                        }
                    } else {
                        jumpMainActivity();
                    }
                }
            }
        }
    }

    private void jumpMainActivity() {
        // The common exit for every branch of jumpGuide that does not open the guide or the
        // payment page.
        MainActivity.start(this);
    }


    /**
     * 初始化广告
     */
    private void initAd() {
        // Called only from initUMEng; its outcome does not gate loadStartAd, which waits on the
        // network chain instead.
        TTAdManagerHolder.init(this, new TTAdSdk.InitCallback() {

            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }
}
