/*
 * Builds the profile screen: a user header, a membership banner and a list of setting entries,
 * each shown or hidden by the remote app config and the user's VIP state. initData sets up the
 * list adapter and applies the config switches to the banner and header. It then fills the screen
 * through setUserData and registers for data-change callbacks, which onDestroyView removes.
 * setListener routes taps on the header, the banner and each list row, and picks the row's action
 * by the name key that setUserData gave it. The free-trial row writes its claim into Save and, in
 * time mode, refetches the user so that setUserData redraws the screen.
 */
package com.elvazo.streetview.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.FragmentMineBinding;
import com.elvazo.streetview.manager.LoginManager;
import com.elvazo.streetview.manager.dataChange.DataChangeCallBack;
import com.elvazo.streetview.manager.dataChange.DataChangeManager;
import com.elvazo.streetview.manager.dataChange.DataChangeStatus;
import com.elvazo.streetview.ui.activity.FeedbackActivity;
import com.elvazo.streetview.ui.activity.MoreSettingActivity;
import com.elvazo.streetview.ui.dialog.ScoreDialog;
import com.elvazo.streetview.ui.dialog.ServiceDialog;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.manager.PayManager;
import ps.center.application.manager.WeChat;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.share.ShareBean;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.TimeUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Implements DataChangeCallBack so DataChangeManager can call back into this fragment;
 * registration happens in initData and removal in onDestroyView, so callbacks only arrive while
 * the view exists.
 */
public class MineFragment extends BaseFragmentVB<FragmentMineBinding> implements DataChangeCallBack {
    /**
     * Created in initData and dereferenced in setListener, so setListener relies on initData
     * having run first.
     */
    private SettingAdapter settingAdapter;

    @Override
    protected FragmentMineBinding getLayout() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // The adapter must exist before setUserData runs below, because setUserData ends by
        // handing the rows it builds to settingAdapter.
        settingAdapter = new SettingAdapter();
        binding.settings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settings.setAdapter(settingAdapter);

        AppConfig.StandardConfBean.PayPageBean conf = BusinessConstant.getConfig().standard_conf.pay_page;
        // The banner shows only when both the pay page switch and its backpay switch are "1"; any
        // other value hides it.
        if (conf.comm.is_active.equals("1")) {
            if (conf.func.backpay_sw.equals("1")) {
                binding.vipBannerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.vipBannerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }

        // The user header depends only on the login mode switch.
        if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1")) {
            binding.userInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoLayout.setVisibility(View.GONE);
        }

        // Fills the header, the banner and the list from the cached user; the only later redraw
        // comes from the free-trial handler's user refetch.
        setUserData(CenterConstant.getUser());
        DataChangeManager.get().registerChangCallBack(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in initData so the manager no longer calls a fragment whose
        // view has been destroyed.
        DataChangeManager.get().unRegisterChangCallBack(this);
    }

    @Override
    protected void setListener() {
        binding.userInfoLayout.setOnClickListener(view -> {
            if (getActivity() != null) {
                LoginManager.login(getActivity(), 0);
            }
        });

        binding.vipBannerLayout.setOnClickListener(view -> {
            // This is the vip_time value that setUserData treats as lifetime membership; for such
            // a user a banner tap does nothing instead of opening the payment flow.
            if (CenterConstant.getUser().vip_time == 4092595200L) return;

            if (getActivity() != null) {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        });

        // Rows are matched by SettingBean.name, not by the title shown, so the complaint row,
        // whose title comes from config, still reaches its fixed case.
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            SettingAdapter.SettingBean data = (SettingAdapter.SettingBean) adapter.getData().get(position);

            switch (data.name) {
                case "免费试玩":
                    // VIP users are turned away before any trial state is read or written.
                    boolean isVip = CenterConstant.getUser().isVip;
                    if (isVip) {
                        ToastUtils.show(Super.getContext(), "已是vip，无法获取试用");
                        return;
                    }

                    AppConfig.StandardConfBean.FreeControlBean conf = BusinessConstant.getConfig().standard_conf.free_control;
                    if (conf.comm.is_active.equals("1")) {
                        // isFreeUs is one flag shared by both trial modes, so once either mode has
                        // been claimed, neither can be claimed again.
                        boolean isFreeUs = Save.instance.getBoolean("isFreeUs", false);
                        // Count mode is checked first: if both the count and time switches are
                        // "1", only count mode runs.
                        if (conf.func.free_num_sw.equals("1")) {//次数
                            if (!isFreeUs) {
                                // Stores the configured number of free uses; with free_num "3",
                                // freeNum becomes 3.
                                Save.instance.put("freeNum", Integer.parseInt(conf.func.free_num));
                                ToastUtils.show(Super.getContext(), "领取免费试用资格成功");
                                Save.instance.put("isFreeUs", true);
                            } else {
                                ToastUtils.show(Super.getContext(), "您已领取过免费试用资格");
                            }
                        } else if (conf.func.free_time_sw.equals("1")) {//直到时间
                            if (!isFreeUs) {
                                ToastUtils.show(Super.getContext(), "领取免费试用资格成功");
                                // free_time is in seconds and is turned into milliseconds: with
                                // free_time "3600" the stored end time is the current time plus
                                // 3,600,000 ms.
                                Save.instance.put("vipCountDownTime", System.currentTimeMillis() + (Integer.parseInt(conf.func.free_time) * 1000L));
                                Save.instance.put("isFreeUs", true);
                                // Refetches the user and redraws the banner and the whole list
                                // with the returned data.
                                CenterHttp.get().getUserInfo(new Result<User>() {
                                    @Override
                                    public void success(User data) {
                                        setUserData(data);
                                    }
                                });
                            } else {
                                ToastUtils.show(Super.getContext(), "您已领取过免费试用资格");
                            }
                        }
                    }
                    break;
                case "关于我们":
                    MoreSettingActivity.start(getActivity());
                    break;
                case "在线客服":
                    // Store builds skip the VIP check; other builds require VIP only when the
                    // customer service is_vip switch is "1".
                    if (StoreUtils.isStorePacket()) {
                        jumpWebServerPager();
                    } else {
                        if (BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")) {
                            boolean isV = CenterConstant.getUser().isVip;
                            if (isV) {
                                jumpWebServerPager();
                            } else {
                                ToastUtils.show(Super.getContext(), "Vip专属特权");
                            }
                        } else {
                            jumpWebServerPager();
                        }
                    }
                    break;
                case "电话客服":
                    // The same gating as the online service case, but it opens the phone service
                    // dialog.
                    if (StoreUtils.isStorePacket()) {
                        jumpPhoneServerPager();
                    } else {
                        if (BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")) {
                            boolean isV = CenterConstant.getUser().isVip;
                            if (isV) {
                                jumpPhoneServerPager();
                            } else {
                                ToastUtils.show(Super.getContext(), "Vip专属特权");
                            }
                        } else {
                            jumpPhoneServerPager();
                        }
                    }
                    break;
                case "欢迎评分":
                    new ScoreDialog(getContext()).show();
                    break;
                case "邀请好友":
                    // Fetches share content for the configured share_id and passes it to WeChat
                    // sharing; on any error only a toast is shown.
                    BusHttp.share().getShareInfo("1",
                            BusinessConstant.getConfig().standard_conf.share_control.func.share_id, new Result<ShareBean>() {
                                @Override
                                public void success(ShareBean data) {
                                    WeChat.getInstance().shareToChat(data);
                                }

                                @Override
                                public void err(int code, String msg) {
                                    ToastUtils.show(Super.getContext(), "邀请未配置，请检查");
                                }
                            }
                    );
                    break;
                case "问题反馈":
                    if (getActivity() != null) {
                        FeedbackActivity.start(getActivity());
                    }
                    break;
                case "投诉退款":
                    if (getContext() != null) {
                        String compain_url = BusinessConstant.getConfig().standard_conf.complaint_control.func.compain_url;
                        // Builds the complaint address as compain_url plus uid, packet, version
                        // and app_id query parameters; with uid 42 it begins with compain_url
                        // followed by "?uid=42&packet=". A uid missing from Save is sent as 0.
                        StringBuilder sb = new StringBuilder();
                        sb.append(compain_url);
                        sb.append("?uid=");
                        sb.append(Save.instance.getLong("uid", 0L));
                        sb.append("&packet=");
                        sb.append(ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET"));
                        sb.append("&version=");
                        sb.append(Super.getSelfVersion());
                        sb.append("&app_id=");
                        sb.append(ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID"));
                        LogUtils.e(sb.toString());
                        // Passes the same conf_name that setUserData uses as this row's title.
                        NativeWebActivity.jump(getContext(), BusinessConstant.getConfig().standard_conf.complaint_control.comm.conf_name, R.mipmap.img_close, sb.toString());
                    }
                    break;
            }
        });
    }

    /**
     * Redraws the header and banner, then rebuilds the whole settings list on every call so it
     * matches the current config and VIP state; the order of the adds below is the display order.
     */
    private void setUserData(User user) {
        // The default icon is used both while the avatar loads and if loading fails, and the image
        // is cropped into a circle.
        Glide.with(Super.getContext()).load(user.avatar)
                .placeholder(R.mipmap.def_user_icon)
                .error(R.mipmap.def_user_icon)
                .apply(new RequestOptions().centerCrop().circleCrop())
                .into(binding.userIcon);

        if (CenterConstant.getUser().isSign) {
            binding.userInfoGotoImg.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoGotoImg.setVisibility(View.GONE);
        }

        binding.userName.setText(user.username);

        if (user.isVip) {
            binding.vipBannerBtn.setText("续费");
            // Three-way compare against the lifetime value: greater gives 1, equal gives 0,
            // smaller gives -1. Only 0 takes the lifetime branch, so both 1 and -1 show a dated
            // expiry.
            int i = user.vip_time > 4092595200L ? 1 : (user.vip_time == 4092595200L ? 0 : -1);
            if (i == 0) {// 终身会员
                binding.vipBannerTitle.setText("您已是永久超级会员 ");
                binding.vipBannerDesc.setText("到期时间:终身使用");
                binding.vipBannerBtn.setVisibility(View.GONE);
            } else {
                binding.vipBannerTitle.setText("您已是超级会员 ");
                // vip_time is in seconds, so it is multiplied by 1000 for timeToData, and only the
                // text before the first space is kept.
                binding.vipBannerDesc.setText(String.format("到期时间:%s", TimeUtils.timeToData(user.vip_time * 1000).split(" ")[0]));
                binding.vipBannerBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vipBannerBtn.setText("开通");
            binding.vipBannerTitle.setText("成为超级会员 ");
            binding.vipBannerDesc.setText("享受所有会员权益");
        }

        AppConfig appConfig = BusinessConstant.getConfig();
        List<SettingAdapter.SettingBean> datas = new ArrayList<>();
        // These first three entries are added on every call; every entry after them depends on
        // config switches.
        datas.add(new SettingAdapter.SettingBean("问题反馈", "问题反馈", R.mipmap.mine_settings_icon_1));
        datas.add(new SettingAdapter.SettingBean("关于我们", "关于我们", R.mipmap.mine_settings_icon_2));
        datas.add(new SettingAdapter.SettingBean("邀请好友", "邀请好友", R.mipmap.mine_settings_icon_3));

        // The rating entry needs rating_pop to be active with score_sw on; when its is_vip is "1",
        // it is listed only for VIP users.
        if (appConfig.standard_conf.rating_pop.comm.is_active.equals("1")) {
            if (appConfig.standard_conf.rating_pop.func.score_sw.equals("1")) {
                if (appConfig.standard_conf.rating_pop.func.is_vip.equals("1")) {
                    boolean isVip = CenterConstant.getUser().isVip;
                    if (isVip) {
                        datas.add(new SettingAdapter.SettingBean("欢迎评分", "欢迎评分", R.mipmap.mine_settings_icon_4));
                    }
                } else {
                    datas.add(new SettingAdapter.SettingBean("欢迎评分", "欢迎评分", R.mipmap.mine_settings_icon_4));
                }
            }
        }

        // The online and phone service entries are switched on independently, both under the
        // customer service switch.
        if (appConfig.standard_conf.customer_service.comm.is_active.equals("1")) {
            if (appConfig.standard_conf.customer_service.func.online_sw.equals("1")) {
                datas.add(new SettingAdapter.SettingBean("在线客服", "在线客服", R.mipmap.mine_settings_icon_5));
            }

            if (appConfig.standard_conf.customer_service.func.pop_sw.equals("1")) {
                datas.add(new SettingAdapter.SettingBean("电话客服", "电话客服", R.mipmap.mine_settings_icon_6));
            }
        }

        // The trial entry appears only for non-VIP users, and only if at least one of the two
        // trial modes is on.
        if (appConfig.standard_conf.free_control.comm.is_active.equals("1")) {
            boolean isVip = CenterConstant.getUser().isVip;
            if (!isVip) {
                if (appConfig.standard_conf.free_control.func.free_time_sw.equals("1")
                        || appConfig.standard_conf.free_control.func.free_num_sw.equals("1")) {
                    datas.add(new SettingAdapter.SettingBean("免费试玩", "免费试玩", R.mipmap.mine_settings_icon_7));
                }
            }
        }

        if (appConfig.standard_conf.complaint_control.comm.is_active.equals("1")) {
            if (appConfig.standard_conf.complaint_control.func.compain_sw.equals("1")) {
                // Only this entry passes a String icon, taken from config, which makes
                // SettingAdapter load it as a String; its title comes from config, but its name is
                // the fixed key the click switch matches.
                datas.add(new SettingAdapter.SettingBean(appConfig.standard_conf.complaint_control.comm.conf_name, "投诉退款", appConfig.standard_conf.complaint_control.func.compain_icon));
            }
        }

        settingAdapter.setList(datas);
    }

    @Override
    public void change(DataChangeStatus status, Object message) {
        switch (status) {
            default:
                break;
        }
    }

    /**
     * Binds each SettingBean to item_mine_settings_layout, setting its title text and loading its
     * icon with Glide.
     */
    public static class SettingAdapter extends BaseQuickAdapter<SettingAdapter.SettingBean, BaseViewHolder> {

        public SettingAdapter() {
            super(R.layout.item_mine_settings_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, SettingBean item) {
            TextView title = holder.getView(R.id.title);
            ImageView imageView = holder.getView(R.id.icon);

            // icon holds either a String from config or a boxed resource id from the int
            // constructor; anything that is not a String is cast to Integer.
            if (item.icon instanceof String) {
                Glide.with(getContext()).load((String) item.icon).into(imageView);
            } else {
                Glide.with(getContext()).load((Integer) item.icon).into(imageView);
            }

            title.setText(item.title);
        }

        /**
         * Row model: title is displayed, name is the key the click switch in setListener matches,
         * and icon is a resource id or a String.
         */
        public static class SettingBean {
            public String title;
            public String name;
            public String url;
            public Object icon;

            public SettingBean(String title, String name, int icon) {
                this.title = title;
                this.name = name;
                this.icon = icon;
            }

            public SettingBean(String title, String name, String icon) {
                this.title = title;
                this.name = name;
                this.icon = icon;
            }
        }
    }

    private void jumpPhoneServerPager() {
        // Opens ServiceDialog with the configured customer_serv value; nothing happens when the
        // fragment has no context.
        if (getContext() != null) {
            new ServiceDialog(getContext(), BusinessConstant.getConfig().standard_conf.customer_service.func.customer_serv).show();
        }
    }

    private void jumpWebServerPager() {
        // Opens online_service_info in NativeWebActivity, titled with the fixed string; nothing
        // happens without a context.
        if (getContext() != null) {
            NativeWebActivity.jump(getContext(), "客服", 0, BusinessConstant.getConfig().standard_conf.customer_service.func.online_service_info);
        }
    }
}
