/*
 * Shows a customer-service code and lets the user copy it to the clipboard. Tapping copy dismisses
 * the dialog at once and shows a "copied" toast 200 ms later. The close button only dismisses.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogServiceBinding;

import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

public class ServiceDialog extends BaseDialogVB2<DialogServiceBinding> {
    private final String serviceCode;

    public ServiceDialog(Context context, String serviceCode) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__up__center);
        this.serviceCode = serviceCode;
    }

    @Override
    protected DialogServiceBinding getLayout() {
        return DialogServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Shows the code passed to the constructor; the copy button copies the same field.
        binding.content2.setText(serviceCode);
        binding.copyServiceNumber.setOnClickListener(v -> {
            // 复制客服号到剪切板
            try {
                // Any exception from getting or setting the clipboard is ignored, and the toast
                // and dismiss below still run.
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, serviceCode));
            } catch (Exception ignored) {
            }
            // 提示用户
            new Handler().postDelayed(() -> ToastUtils.show(getContext(), "复制成功"), 200);
            // Dismiss happens right away. The toast was posted on the current thread's Handler and
            // fires 200 ms after the tap.
            dismiss();
        });

        // close_btn is looked up by id here rather than through the binding.
        findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
    }


}
