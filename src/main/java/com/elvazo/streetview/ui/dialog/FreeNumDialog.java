/*
 * Tells the user how many free uses remain and asks them to go on; submit closes the dialog and
 * calls back with "submit", while the return button only closes it.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.Context;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogFreeNumBinding;

import ps.center.views.dialog.BaseDialogVB;

//tip free
public class FreeNumDialog extends BaseDialogVB<DialogFreeNumBinding> {
    private final Call call;
    /**
     * Inserted into the message text as given, for example "3" yields 剩余3次免费使用次数.
     */
    private final String num;

    public FreeNumDialog(Context context, String num, Call call) {
        super(context, R.style.dialogBlackBack, R.anim.dialog_in_animation__down__center);
        this.call = call;
        this.num = num;
    }

    @Override
    protected DialogFreeNumBinding getLayout() {
        return DialogFreeNumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.desc.setText(String.format("剩余%s次免费使用次数",num));
        binding.submit.setOnClickListener(v -> {
            dismiss();
            call.call("submit");
        });
        binding.returnBtn.setOnClickListener(v -> dismiss());
    }
}
