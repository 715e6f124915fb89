/*
 * Receives the playback and reward callbacks for one loaded KsRewardVideoAd and passes them on to
 * the owning VideoKS and to the game. Each callback that ends playback clears the owner's isShowAd
 * flag so that another ad can be requested. The reward callback records the ad's eCPM, notifies
 * the JavaScript side and posts a video status. onVideoPlayStart first resets the eCPM to "0", so
 * a play that never reaches the reward leaves "0" recorded.
 */
package org.cocos2dx.javascript.ad_ks;

import android.util.Log;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class KSRewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {

    private static final String TAG = KSRewardAdListener.class.getSimpleName();
    /**
     * The owner, whose isShowAd guard and isNormal mode this listener reads and writes.
     */
    public VideoKS videoKS;
    public KsRewardVideoAd rewardVideoAd;

    public KSRewardAdListener(VideoKS videoKS, KsRewardVideoAd rewardVideoAd) {
        this.videoKS = videoKS;
        this.rewardVideoAd = rewardVideoAd;
    }

    public void onAdClicked() {
        Log.e(TAG, "激励视频广告点击");
    }

    public void onPageDismiss() {
        Log.e(TAG, "激励视频广告关闭");
        videoKS.isShowAd = false;

    }

    public void onVideoPlayError(int code, int extra) {
        Log.e(TAG, "激励视频广告播放出错");
        videoKS.isShowAd = false;

    }

    public void onVideoPlayEnd() {
        Log.e(TAG, "激励视频广告播放完成");
        videoKS.isShowAd = false;
    }

    public void onVideoSkipToEnd(long playDuration) {
        Log.e(TAG, "激励视频广告跳过播放完成");
        videoKS.isShowAd = false;
    }

    public void onVideoPlayStart() {
        Log.e(TAG, "激励视频广告播放开始");
        AppActivity.setEcpm("0");
    }

    public void onRewardVerify() {
        if (rewardVideoAd != null) {
            // A negative eCPM is clamped: -1 becomes Math.max(0, -1) = 0 and is stored as "0".
            int ecpm = Math.max(0, rewardVideoAd.getECPM());
            AppActivity.setEcpm("" + ecpm) ;
        }
        Log.e(TAG, "激励视频广告获取激励");
        // isNormal picks which JavaScript callback fires. Either way, the call is queued onto the
        // GL thread, where the Cocos script engine runs.
        if (videoKS.isNormal) {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceed('ks')");
                }
            });
        } else {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceedMulti('ks')");
                }
            });
        }

        // An IOException from the status post is only printed, so the reward already delivered to
        // the game stands.
        try {
            ZTool.sendPostVideoStatus("ks", "1");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        Log.e(TAG, "激励视频广告分阶段获取激励，当前任务类型为taskType：" + taskType + "，当前完成任务类型为currentTaskStatus：" + currentTaskStatus);

    }

    public void onExtraRewardVerify(int extraRewardType) {
        Log.e(TAG, "激励视频广告获取额外奖励:" + extraRewardType);

    }
}
