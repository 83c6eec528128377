/*
 * Feedback screen opened by start with a slide-in animation. Tapping the type row shows
 * FeedbackTypeDialog, whose reported number picks a label from TYPES and shows it. Submit checks
 * that a type was chosen and that the trimmed text is not empty, then sends type, text and phone
 * through CenterHttp. A successful send shows a thanks toast and closes the screen; a failure
 * shows the server message and keeps the form filled.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityFeedbackBinding;
import com.elvazo.streetview.ui.dialog.FeedbackTypeDialog;

import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Feedback form: a type from FeedbackTypeDialog, the text and an optional phone number.
 */
public class FeedbackActivity extends BaseActivityVB<ActivityFeedbackBinding> {

    /**
     * Labels of the types FeedbackTypeDialog reports as 1 to 7.
     */
    private static final String[] TYPES = {"功能异常", "地图无法加载", "街景无法打开", "视频无法播放", "会员问题", "产品建议", "其他问题"};

    /**
     * Null until the dialog reports a number in range; submit refuses to send while it is null.
     */
    private String type = null;

    public static void start(Activity activity) {
        Intent it = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(it);
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityFeedbackBinding getLayout() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        binding.feedTitle.setText("问题反馈");
    }

    @Override
    protected void setListener() {
        binding.returnBtnV.setOnClickListener(v -> finish());

        binding.messageType.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View v) {
                new FeedbackTypeDialog(FeedbackActivity.this, o -> {
                    // Example: a reported 3 gives index 2, the third label; values outside 1 to 7
                    // leave both type and the shown text unchanged.
                    int index = (int) o - 1;
                    if (index >= 0 && index < TYPES.length) {
                        type = TYPES[index];
                        binding.feedbackType.setText(type);
                    }
                }).show();
            }
        });

        binding.submit.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View v) {
                if (type == null) {
                    ToastUtils.show(Super.getContext(), "请选择问题类型");
                    return;
                }
                String content = binding.editV.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Super.getContext(), "请输入反馈内容");
                    return;
                }
                // Not checked, so an empty phone is sent as an empty string.
                String phone = binding.phoneEdit.getText().toString().trim();
                CenterHttp.get().feedback(type, content, phone, new Result<Object>() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.show(Super.getContext(), "提交成功，感谢您的反馈");
                        // Calls the overridden finish below, so the slide-out animation plays
                        // after a successful send.
                        finish();
                    }

                    @Override
                    public void err(int code, String msg) {
                        super.err(code, msg);
                        // Shown after super.err, so whatever the base Result does on error runs
                        // first.
                        ToastUtils.show(Super.getContext(), msg);
                    }
                });
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the slide-in of start().
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);
    }
}
