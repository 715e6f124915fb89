/*
 * Handles playback events for one rewarded video loaded by a VideoCSJ, and holds that owner and
 * the ad. Close, completion, video error, skip and reward arrival all clear the owner's isShowAd,
 * which allows the next showRewardedVideoAd call. When a reward arrives, the ad's eCPM goes to
 * AppActivity. For a valid reward, the owner's isNormal flag decides which JavaScript success
 * callback runs on the GL thread, and then the video status is posted.
 */
package org.cocos2dx.javascript.ad_csj;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTRewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = TTRewardAdListener.class.getSimpleName();
    private VideoCSJ videoCSJ;
    private TTRewardVideoAd rewardVideoAd;
    /**
     * The owner is kept so its isShowAd and isNormal fields can be read and written; the ad is
     * kept to read its eCPM when the reward arrives.
     */
    public TTRewardAdListener(VideoCSJ videoCSJ, TTRewardVideoAd rewardVideoAd){
        this.videoCSJ = videoCSJ;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onAdShow() {
        Log.i(TAG, "onAdShow");
        // Resets the reported eCPM to "0" when playback starts, until onRewardArrived supplies the
        // real value.
        AppActivity.setEcpm("0");
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        Log.i(TAG, "onAdClose");
        // Without this reference, a later onRewardArrived leaves the eCPM at "0".
        rewardVideoAd = null;
        videoCSJ.isShowAd = false;
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        videoCSJ.isShowAd = false;
    }

    @Override
    public void onVideoError() {
        Log.i(TAG, "onVideoError");
        videoCSJ.isShowAd = false;
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        videoCSJ.isShowAd = false;
        Log.e(TAG, "onRewardArrived ");
        // The "0" stays unless the ad is still held and reports a non-empty eCPM; it is written
        // before the validity check.
        AppActivity.setEcpm("0");
        if (rewardVideoAd != null){
            String ecpm = rewardVideoAd.getMediationManager().getShowEcpm().getEcpm();
            if (!ecpm.equals("")){
                AppActivity.setEcpm(ecpm);
            }
        }
        if (!isRewardValid) {
            Log.e(TAG, "onRewardArrived 奖励发放失败 isRewardValid false");
            return;
        }
        // true gives sdk.onVideoSucceed('csj'), false gives sdk.onVideoSucceedMulti('csj'); each
        // is queued on the GL thread, where the script engine runs.
        if (videoCSJ.isNormal){
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceed('csj')");
                }
            });
        }else {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceedMulti('csj')");
                }
            });
        }


        // A failed post is only printed and does not affect the callback already queued.
        try {
            ZTool.sendPostVideoStatus("csj","1");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSkippedVideo() {
        Log.i(TAG, "onSkippedVideo");
        videoCSJ.isShowAd = false;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }
}
