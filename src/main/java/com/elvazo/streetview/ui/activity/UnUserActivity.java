/*
 * Shows the account-deletion screen, where the user confirms in a dialog and the app deletes the
 * account and then reloads user info. The two requests are chained: the user-info request is made
 * only after the delete request succeeds. The confirming dialog is dismissed only when that second
 * request succeeds. The screen then reports result code 201 to the caller that opened it with
 * request code 200, and it plays matching slide animations on entry and exit.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityUnUserBinding;
import com.elvazo.streetview.ui.dialog.UnUserDialog;

import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class UnUserActivity extends BaseActivityVB<ActivityUnUserBinding> {

    @Override
    protected ActivityUnUserBinding getLayout() {
        return ActivityUnUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet get) {
        binding.returnBtn.setOnClickListener(v -> finish());
        binding.unUserBtn.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                // The dialog hands itself back as the callback argument, so the cast recovers it
                // and lets the nested success handlers close it later.
                new UnUserDialog(UnUserActivity.this,false,v->{
                    final UnUserDialog dialog = (UnUserDialog) v;
                    CenterHttp.get().delete(new Result<CreateApp>() {
                        @Override
                        public void success(CreateApp bean) {
                            CenterHttp.get().getUserInfo(new Result<User>() {
                                @Override
                                public void success(User bean) {
                                    dialog.dismiss();
                                    ToastUtils.show(Super.getContext(),"注销成功");
                                    // Result code 201 tells the activity that called start with
                                    // request code 200 that the account was deleted.
                                    setResult(201);
                                    finish();
                                }
                            });
                        }
                    });

                }).show();
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UnUserActivity.class);
        activity.startActivityForResult(intent, 200);
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    /**
     * Every close path, including the back button and the return button, goes through this
     * override, so the exit animation always pairs with the entry animation from start.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);
    }

}
