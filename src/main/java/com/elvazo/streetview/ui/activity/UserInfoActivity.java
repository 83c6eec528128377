/*
 * Shows the signed-in user's avatar and nickname, read once from CenterConstant when the screen
 * starts. The avatar is loaded with Glide, falling back to the default user icon. The deletion row
 * opens UnUserActivity, and a returned result code of 201 closes this screen too.
 */
package com.elvazo.streetview.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityUserInfoBinding;

import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Signed-in user's screen: avatar, nickname and the account deletion entry.
 */
public class UserInfoActivity extends BaseActivityVB<ActivityUserInfoBinding> {

    @Override
    protected ActivityUserInfoBinding getLayout() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Read once here, so later user changes show only when the screen is created again.
        User user = CenterConstant.getUser();
        // The default icon shows while loading and stays if the load fails.
        Glide.with(this).load(user.avatar)
                .placeholder(R.mipmap.def_user_icon)
                .error(R.mipmap.def_user_icon)
                .into(binding.userIcon);
        binding.nickname.setText(user.username);
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v -> finish());

        // 注销账号
        binding.item4.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View v) {
                UnUserActivity.start(UserInfoActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passed to the base activity first, before the result code is checked.
        super.onActivityResult(requestCode, resultCode, data);
        // 201: the account was deleted.
        if (resultCode == 201) {
            finish();
        }
    }
}
