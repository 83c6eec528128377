/*
 * Shows a consent dialog whose message links to the user agreement and privacy policy pages, and
 * reports the user's choice to the caller. The caller gets "cancel" or "submit" through the Call,
 * and the choice is saved as a boolean under "permissionDialogBtn". Back presses and outside
 * touches do not close the dialog. Only the submit button dismisses it.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogPermissionBinding;

import ps.center.business.BusinessConstant;
import ps.center.utils.Save;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.dialog.BaseDialogVB2;

public class PermissionDialog extends BaseDialogVB2<DialogPermissionBinding> {

    /**
     * Gets "cancel" or "submit", so the caller decides what happens after each button.
     */
    private final Call call;

    public PermissionDialog(Context context, Call call) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
        this.call = call;
    }

    @Override
    protected DialogPermissionBinding getLayout() {
        return DialogPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back key from starting the dialog's own
        // cancel handling. Together with setCancelable(false), this leaves the two buttons as the
        // only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTipsLabelClickListener();

        binding.cancel.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
            @Override
            public void click(View v) {
                // Cancel saves false but leaves the dialog on screen, so closing it or leaving the
                // screen is up to the Call.
                Save.instance.put("permissionDialogBtn", false);
                call.call("cancel");
            }
        });

        binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
            @Override
            public void click(View v) {
                // Submit dismisses first, then saves true and notifies the caller.
                dismiss();
                Save.instance.put("permissionDialogBtn", true);
                call.call("submit");
            }
        });
    }

    private void setTipsLabelClickListener() {
        // The span offsets below count characters in this exact string, so any edit to the wording
        // must move them too.
        String tipsString = "亲爱的用户，感谢您信任并使用我们的产品！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，根据最新的相关规定，我们将持续更新《使用条款》和《隐私政策》请您在点击同意之前仔细阅读并充分理解相关条款。";
        SpannableString tipsSpanString = new SpannableString(tipsString);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(tipsSpanString);
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement address is read from the business config only when the link is
                // tapped, not when the dialog is built.
                NativeWebActivity.jump(PermissionDialog.this.getContext(), "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NativeWebActivity.jump(PermissionDialog.this.getContext(), "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
            }
        };

        // 69-75 是《使用条款》，76-82 是《隐私政策》
        spanBuilder.setSpan(userSpan, 69, 75, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanBuilder.setSpan(privacySpan, 76, 82, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The click spans use EXCLUSIVE_INCLUSIVE and the colour spans use EXCLUSIVE_EXCLUSIVE,
        // but both cover the same ranges. On this fixed text, the flags only matter if text is
        // later inserted at a span edge.
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4D55FF")), 69, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4D55FF")), 76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpans, and
        // the links would stay inert.
        binding.tipsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsLabel.setText(spanBuilder);
    }
}
