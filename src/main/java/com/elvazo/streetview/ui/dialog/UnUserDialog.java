package com.elvazo.streetview.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogUnUserBinding;

import ps.center.views.dialog.BaseDialogVB2;

/**
 * Confirms account deletion. Submit reports the dialog itself and leaves dismissing to the caller.
 */
public class UnUserDialog extends BaseDialogVB2<DialogUnUserBinding> {

    private final boolean cancelable;
    private final Call call;

    public UnUserDialog(Context context, boolean cancelable, Call call) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
        this.cancelable = cancelable;
        this.call = call;
    }

    @Override
    protected DialogUnUserBinding getLayout() {
        return DialogUnUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        setCancelable(cancelable);
    }

    @Override
    protected void setListener() {
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000) {
            @Override
            public void click(View v) {
                // Not dismissed here: the caller closes it once the deletion is done.
                call.call(UnUserDialog.this);
            }
        });
    }
}
