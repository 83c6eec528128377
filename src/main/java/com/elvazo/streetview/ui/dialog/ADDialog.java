/*
 * Shows a full-screen splash with a background image while the ad SDK initializes and then loads a
 * splash ad into the ad container. The dialog closes when the ad reports it is over, or after a
 * four-second timer if no ad has started showing by then. The isShowAd flag links the two paths:
 * once the ad's show callback sets it, the timer no longer dismisses, and closing is left to the
 * ad's over callback. dismiss also cancels and clears the timer so it cannot fire after the dialog
 * is gone.
 */
package com.elvazo.streetview.ui.dialog;

import android.app.Activity;
import android.os.CountDownTimer;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elvazo.streetview.R;
import com.elvazo.streetview.ad.StartAdBuilder;
import com.elvazo.streetview.ad.TTAdManagerHolder;
import com.elvazo.streetview.databinding.DialogAdBinding;

import ps.center.utils.LogUtils;
import ps.center.utils.UIUtils;
import ps.center.views.dialog.BaseDialogVB;

//tip 开屏
public class ADDialog extends BaseDialogVB<DialogAdBinding> {
    private final Activity activity;
    /**
     * Set true only by the ad's show callback and read when the timer finishes; once true, the
     * timer leaves the dialog open.
     */
    public boolean isShowAd = false;
    private CountDownTimer countDownTimer;

    public ADDialog(Activity activity) {
        super(activity, R.style.dialogBlackBack, 0);
        this.activity = activity;
    }

    @Override
    protected DialogAdBinding getLayout() {
        return DialogAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Posting defers setting the image until the view's message queue runs the runnable, after
        // the view is attached.
        binding.theme.post(() -> binding.theme.setImageResource(UIUtils.stringToResourceId(activity, "mipmap", "start_back")));
        TTAdManagerHolder.init(getContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                LogUtils.e("init success");
                StartAdBuilder startAdBuilder = new StartAdBuilder(activity, binding.adLayout, new StartAdBuilder.CallBack() {
                    @Override
                    public void show() {
                        isShowAd = true;
                    }

                    @Override
                    public void over() {
                        dismiss();
                    }
                });
                // The ad is requested only after SDK init succeeds; if init fails nothing is
                // loaded and the timer is the only path that closes the dialog.
                startAdBuilder.load();
            }

            @Override
            public void fail(int i, String s) {

            }
        });
        // The null check keeps a second timer from starting if initData runs while one already
        // exists.
        if (countDownTimer == null) {
            // Ticks are ignored; only the finish after 4000 ms matters, and it dismisses unless an
            // ad is already showing.
            countDownTimer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (!isShowAd) {
                        dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (countDownTimer != null){
            countDownTimer.cancel();
            // Clearing the field lets a later initData create and start a fresh timer.
            countDownTimer = null;
        }

    }
}
