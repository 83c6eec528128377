/*
 * Plays a panoramic live video in the Google VR video widget. The widget is sized to a 2:1 frame
 * that fits the screen, playback starts once loading succeeds, and the player is shut down
 * whenever the activity finishes. The video's title and URL come from a GlobalLiveVideo passed in
 * the intent.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.elvazo.streetview.databinding.ActivityVideoVrBinding;

import java.io.IOException;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class VideoVRActivity extends BaseActivityVB<ActivityVideoVrBinding> {

    private GlobalLiveVideo globalLiveVideo;

    @Override
    protected ActivityVideoVrBinding getLayout() {
        return ActivityVideoVrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet get) {
        // An empty GlobalLiveVideo is used when the extra is missing, so the title and URL reads
        // below do not hit a null object.
        globalLiveVideo = get.getIntentValue("globalLiveVideo",new GlobalLiveVideo());
        binding.title.setText(globalLiveVideo.title);
        // Runs after layout so that the layout params already exist. It picks the largest 2:1 box
        // that fits the screen: on a 1080×2340 screen, 1080 ≤ 4680 gives 1080×540, while on a
        // 2340×1080 screen, 2340 > 2160 gives 2160×1080.
        binding.vrVideoView.post(() -> {
            ViewGroup.LayoutParams params = binding.vrVideoView.getLayoutParams();
            int height = Super.getHeight();
            int width = Super.getWidth();
            if(width <= 2*height){
                params.width = width;
                params.height = width/2;
            }else{
                params.height = height;
                params.width = 2 * height;
            }
            binding.vrVideoView.setLayoutParams(params);
        });
        // The widget's own buttons and transition view are hidden, and touch dragging is kept as
        // the way to look around.
        binding.vrVideoView.setInfoButtonEnabled(false);
        binding.vrVideoView.setFullscreenButtonEnabled(false);
        binding.vrVideoView.setStereoModeButtonEnabled(false);
        binding.vrVideoView.setTransitionViewEnabled(false);
        binding.vrVideoView.setTouchTrackingEnabled(true);

        VrVideoView.Options opts = new VrVideoView.Options();
        opts.inputFormat = 1;
        opts.inputType = 1;
        // loadVideo only starts loading. A parse or open failure surfaces here as an IOException,
        // which is shown to the user as a toast, and playback starts later in onLoadSuccess.
        try {
            binding.vrVideoView.loadVideo(Uri.parse(globalLiveVideo.video_url),opts);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(Super.getContext(),"全景直播视频播放失败，请重试");
        }
    }

    @Override
    protected void setListener() {
        binding.vrVideoView.setEventListener(new VrVideoEventListener() {
            @Override
            public void onLoadSuccess() {
                binding.vrVideoView.playVideo();
            }
        });
        binding.returnBtn.setOnClickListener(v -> finish());
    }

    /**
     * Both the return button and the back-key rule reach this override, so the player is paused,
     * rendering is stopped and the widget is shut down before the activity closes.
     */
    @Override
    public void finish() {
        binding.vrVideoView.pauseVideo();
        binding.vrVideoView.pauseRendering();
        binding.vrVideoView.shutdown();
        super.finish();
    }

    public static void start(Activity activity, GlobalLiveVideo globalLiveVideo){
        Intent intent = new Intent(activity,VideoVRActivity.class);
        intent.putExtra("globalLiveVideo",globalLiveVideo);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Unlike the other screens, the callback calls this class's finish, so the player is
            // released on this path too.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, ()->{
                finish();
            });
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
