/*
 * Asks the user to go and grant location access. Both buttons dismiss the dialog and then report
 * to the callback, which tells them apart only by the string "cancel" or "submit". The submit
 * listener is built with an argument of 1000, while the cancel listener uses the no-argument form.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogLocationServiceRequestBinding;

import ps.center.views.dialog.BaseDialogVB2;

//tip 去授权定位
public class LocationServiceRequestDialog extends BaseDialogVB2<DialogLocationServiceRequestBinding> {
    private final Call call;

    public LocationServiceRequestDialog(Context context, Call call) {
        super(context, R.style.dialogBlackBack, 0);
        this.call = call;
    }

    @Override
    protected DialogLocationServiceRequestBinding getLayout() {
        return DialogLocationServiceRequestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.cancel.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
            @Override
            public void click(View v) {
                dismiss();
                call.call("cancel");
            }
        });
        binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000) {
            @Override
            public void click(View view) {
                dismiss();
                call.call("submit");
            }
        });
    }
}
