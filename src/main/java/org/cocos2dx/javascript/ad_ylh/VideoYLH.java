/*
 * Drives rewarded-video ads through GDTAdSdk. The constructor initialises the SDK from
 * AppActivity.YLHAppID. showRewardedVideoAd then builds and loads a fresh RewardVideoAD, and its
 * YLHRewardADListener shows the ad once it has loaded. isShowAd blocks overlapping requests until
 * the listener clears it, and isNormal selects the reward callback.
 */
package org.cocos2dx.javascript.ad_ylh;

import android.app.AlertDialog;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.cocos2dx.javascript.AppActivity;

public class VideoYLH {
    private static final String TAG = VideoYLH.class.getSimpleName();

    /**
     * Kept in a field because the listener shows the ad and reads its eCPM through it.
     */
    protected RewardVideoAD rewardVideoAD;

    protected boolean isShowAd = false;

    public boolean isNormal = true;

    public VideoYLH() {
        // With an empty app ID the SDK is not initialised and only an error is logged.
        if (AppActivity.YLHAppID.equals("")) {
            Log.e(TAG, "VideoYLH initAd YLHAppID is null");
        } else {
            GlobalSetting.setEnableCollectAppInstallStatus(true);
            GDTAdSdk.init(AppActivity.gAppactivity, AppActivity.YLHAppID);
            GlobalSetting.setChannel(5);
            GlobalSetting.setEnableMediationTool(true);
        }
    }

    public void showRewardedVideoAd() {
        if (AppActivity.YLHVideoID.equals("")) {
            AppActivity.gAppactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog alertDialog = new AlertDialog.Builder(AppActivity.gAppactivity).create();
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("当前版本未接入广告");
                    alertDialog.show();
                }
            });
        } else {
            if (isShowAd) {
                //广告短时间内多次调用
                return;
            }
            isShowAd = true;

            // Assigned before loadAD, so the field is already set when the listener's onADLoad
            // calls showAD on it.
            rewardVideoAD = new RewardVideoAD(AppActivity.gAppactivity, AppActivity.YLHVideoID, new YLHRewardADListener(this));
            rewardVideoAD.loadAD();
        }
    }
}
