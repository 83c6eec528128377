/*
 * Offers seven feedback types; tapping item N closes the dialog and passes the integer N, from 1
 * to 7, to the callback. The listeners are set in setListener while initData is left empty. Each
 * click dismisses before calling back, so the dialog is already closing when the caller reacts.
 * The codes are fixed by which binding item is clicked, so changing the layout order changes which
 * number the caller receives for each choice.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogFeedbackTypeBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class FeedbackTypeDialog extends BaseDialogVB2<DialogFeedbackTypeBinding> {
    /**
     * Receives the chosen feedback type number after the dialog is dismissed.
     */
    private Call call;

    public FeedbackTypeDialog(@NonNull Context context, Call call) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
        this.call = call;
    }

    @Override
    protected DialogFeedbackTypeBinding getLayout() {
        return DialogFeedbackTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setListener() {
        binding.item1.setOnClickListener(view -> {
            dismiss();
            call.call(1);
        });
        binding.item2.setOnClickListener(view -> {
            dismiss();
            call.call(2);
        });
        binding.item3.setOnClickListener(view -> {
            dismiss();
            call.call(3);
        });
        binding.item4.setOnClickListener(view -> {
            dismiss();
            call.call(4);
        });
        binding.item5.setOnClickListener(view -> {
            dismiss();
            call.call(5);
        });
        binding.item6.setOnClickListener(view -> {
            dismiss();
            call.call(6);
        });
        binding.item7.setOnClickListener(view -> {
            dismiss();
            call.call(7);
        });
    }
}
