/*
 * A confirm dialog: submit dismisses and then calls the callback with an empty string, and the
 * return button only dismisses, so the caller is told only about a confirm.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.Context;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogFreeShowBinding;

import ps.center.views.dialog.BaseDialogVB;

//tip free
public class FreeShowDialog extends BaseDialogVB<DialogFreeShowBinding> {
    private final Call call;

    public FreeShowDialog(Context context, Call call) {
        super(context, R.style.dialogBlackBack, R.anim.dialog_in_animation__down__center);
        this.call = call;
    }

    @Override
    protected DialogFreeShowBinding getLayout() {
        return DialogFreeShowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.submit.setOnClickListener(v -> {
            dismiss();
            call.call("");
        });
        binding.returnBtn.setOnClickListener(v -> dismiss());
    }
}
