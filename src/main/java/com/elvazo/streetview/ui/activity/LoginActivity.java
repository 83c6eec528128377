/*
 * Sign-in screen that shows the app's own label and icon, an agreement checkbox and a tips line
 * with two tappable agreement names. The checkbox flips isAgree and redraws its image; the login
 * button sends nothing until isAgree is true. The tips line is built from one string, with
 * clickable and coloured spans over each bracketed name that open the matching agreement page from
 * the business config. On a successful login it shows a toast, broadcasts refresh_user_info and
 * closes; on failure it shows the server message.
 */
package com.elvazo.streetview.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elvazo.streetview.databinding.ActivityLoginBinding;

import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.webview.NativeWebActivity;

/**
 * Sign-in screen. Signing in needs the agreements accepted first.
 */
public class LoginActivity extends BaseActivityVB<ActivityLoginBinding> {

    /**
     * Not saved anywhere, so it is false every time the activity is created and the user must tick
     * again.
     */
    private boolean isAgree = false;

    @Override
    protected ActivityLoginBinding getLayout() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        binding.name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        binding.icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        // Run before any tap so the checkbox image matches the initial false state.
        setCheckbox();
        setTipsText();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v -> finish());

        binding.checkbox.setOnClickListener(v -> {
            isAgree = !isAgree;
            // The image is redrawn after each flip so it always mirrors isAgree.
            setCheckbox();
        });

        binding.loginBtn.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View v) {
                // Gate on the checkbox: without agreement the request is never sent.
                if (!isAgree) {
                    ToastUtils.show(Super.getContext(), "请先阅读并同意用户协议和隐私政策");
                    return;
                }
                CenterHttp.get().login(new Result<User>() {
                    @Override
                    public void success(User user) {
                        ToastUtils.show(Super.getContext(), "登录成功");
                        // Lets open screens reload the user.
                        sendBroadcast(new Intent("refresh_user_info"));
                        finish();
                    }

                    @Override
                    public void err(int code, String msg) {
                        super.err(code, msg);
                        ToastUtils.show(Super.getContext(), msg);
                    }
                });
            }
        });
    }

    private void setCheckbox() {
        binding.checkbox.setImageResource(isAgree ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void setTipsText() {
        String tips = "我已阅读并同意《用户协议》和《隐私政策》";
        String user = "《用户协议》";
        String privacy = "《隐私政策》";
        // Span positions come from the text itself, so rewording tips keeps them aligned as long
        // as each bracketed name stays in it; a missing name gives -1 and setSpan would throw.
        int userStart = tips.indexOf(user);
        int privacyStart = tips.indexOf(privacy);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tips);
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is read from the config at tap time, not when the text is built.
                NativeWebActivity.jump(LoginActivity.this, "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NativeWebActivity.jump(LoginActivity.this, "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
            }
        };
        // Example: userStart plus the six characters of the bracketed name covers exactly that
        // name, brackets included.
        spanBuilder.setSpan(userSpan, userStart, userStart + user.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(privacySpan, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour spans cover the same ranges as the clickable spans so only the tappable names
        // stand out.
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4D55FF")), userStart, userStart + user.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4D55FF")), privacyStart, privacyStart + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans get no taps.
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsText.setText(spanBuilder);
    }
}
