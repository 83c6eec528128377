/*
 * Shows the settings screen: it fetches the ability config to show or hide the filing number, and
 * opens the user agreement and privacy policy in NativeWebActivity using links from the business
 * config. Opening and closing play slide animations, set in start and in finish.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityMoreSettingBinding;
import com.elvazo.streetview.ui.model.Ability;

import ps.center.business.BusinessConstant;
import ps.center.business.CheckParameter;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.webview.NativeWebActivity;

public class MoreSettingActivity extends BaseActivityVB<ActivityMoreSettingBinding> {

    public static void start(Activity activity) {
        Intent it = new Intent(activity, MoreSettingActivity.class);
        activity.startActivity(it);
        // Applies the opening animation pair right after startActivity; finish applies the closing
        // pair.
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityMoreSettingBinding getLayout() {
        return ActivityMoreSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // The reply decides the filing number view; on error the view keeps its layout state and
        // only a bot message is sent.
        BusHttp.config().getAbilityConfig(Ability.class, new Result<Ability>() {
            @Override
            public void success(Ability ability) {
                // A config that fails the field check is reported to the bot, and its filing number
                // is not read.
                String exception = CheckParameter.getInstance().fullReException(ability);
                if (exception != null) {
                    BusHttp.bot().dingBotErr(String.format("ability配置检测异常：\n%s", exception), null);
                }
                // The filing number is shown only when the config passed the check, the feature is
                // active and the id is not "0"; otherwise the view is removed from the layout.
                if (exception == null && ability.ability.used.comm.is_active.equals("1") && !ability.ability.used.func.beian_id.equals("0")) {
                    binding.beian.setText(ability.ability.used.func.beian_id);
                } else {
                    binding.beian.setVisibility(View.GONE);
                }
            }

            @Override
            public void err(int code, String msg) {
                BusHttp.bot().dingBotErr("ability配置异常, message=" + msg, null);
            }
        });
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        binding.item1.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View v) {
                // Title and link are read from the business config at click time, so the latest
                // loaded config is used.
                NativeWebActivity.jump(MoreSettingActivity.this, "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
            }
        });

        binding.item2.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View v) {
                NativeWebActivity.jump(MoreSettingActivity.this, "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the closing animation here means the return button and any other call to finish
        // both slide out the same way.
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);
    }
}
