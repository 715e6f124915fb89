/*
 * Handles the callbacks of the RewardVideoAD created by VideoYLH. It shows the ad as soon as it
 * loads, and at reward time it records the eCPM, notifies the JavaScript side and posts a video
 * status. The reward, completion, close and error callbacks each clear VideoYLH.isShowAd so that
 * the next request is allowed. onADShow resets the eCPM to "0", so a shown ad that never rewards
 * leaves "0" recorded.
 */
package org.cocos2dx.javascript.ad_ylh;

import android.util.Log;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class YLHRewardADListener implements RewardVideoADListener {
    private static final String TAG = YLHRewardADListener.class.getSimpleName();

    public VideoYLH videoYLH;

    public YLHRewardADListener(VideoYLH videoYLH) {
        this.videoYLH = videoYLH;
    }

    public void onADLoad() {
        Log.d(TAG, "onADLoad");
        // Reads the owner's current ad field, which VideoYLH assigns before calling loadAD.
        videoYLH.rewardVideoAD.showAD();
    }

    public void onVideoCached() {
        Log.d(TAG, "onVideoCached");
    }

    public void onADShow() {
        AppActivity.setEcpm("0");
    }

    public void onADExpose() {
    }

    public void onReward(Map<String, Object> map) {
        Log.d(TAG, "onReward:");
        if (videoYLH.rewardVideoAD != null) {
            // A negative eCPM such as -1 is clamped to 0 before being stored as a string.
            int ecpmYLH = Math.max(0, videoYLH.rewardVideoAD.getECPM());
            Log.d(TAG, "onReward ecpmYLH:" + ecpmYLH + "  getECPM:" + videoYLH.rewardVideoAD.getECPM());
            AppActivity.setEcpm("" + ecpmYLH);
        }

        videoYLH.isShowAd = false;
        // isNormal selects onVideoSucceed or onVideoSucceedMulti, and the call is queued onto the
        // GL thread, where the Cocos script engine runs.
        if (videoYLH.isNormal) {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceed('ylh')");
                }
            });
        } else {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceedMulti('ylh')");
                }
            });
        }

        // A failed status post is printed and otherwise ignored, because the game has already been
        // notified.
        try {
            ZTool.sendPostVideoStatus("ylh", "1");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onADClick() {
        Log.d(TAG, "onADClick");
    }

    public void onVideoComplete() {
        Log.d(TAG, "onVideoComplete");
        videoYLH.isShowAd = false;

    }

    public void onADClose() {
        Log.d(TAG, "onADClose");
        videoYLH.isShowAd = false;
    }

    public void onError(AdError adError) {
        videoYLH.isShowAd = false;
        Log.d(TAG, "onError");
        // Formats the SDK's error code and message with the default locale for a long toast.
        final String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
        Toast.makeText(AppActivity.gActivity, msg, Toast.LENGTH_LONG).show();
    }
}
