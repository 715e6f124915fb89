/*
 * Drives rewarded-video ads through KsAdSDK. The constructor initialises the SDK from
 * AppActivity.KSAppID, and each showRewardedVideoAd call loads one ad for the slot in
 * AppActivity.KSVideoID and plays it as soon as it arrives. The isShowAd flag blocks overlapping
 * requests. It is set here before loading and cleared on a load error, on an empty result, or by
 * KSRewardAdListener when playback ends. KSRewardAdListener reads isNormal to choose which game
 * callback receives the reward.
 */
package org.cocos2dx.javascript.ad_ks;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

public class VideoKS {
    private static final String TAG = VideoKS.class.getSimpleName();

    /**
     * True from the start of a request until a failure or the end of playback. Calls made in that
     * window return without loading.
     */
    protected boolean isShowAd = false;

    public boolean isNormal = true;

    public VideoKS() {
        // With an empty app ID the SDK is left uninitialised and only an error is logged.
        if (AppActivity.KSAppID.equals("")) {
            Log.e(TAG, "VideoKS initAd KSAppID is null");
        } else {
            KsAdSDK.init(AppActivity.gActivity, new SdkConfig.Builder()
                    .appId(AppActivity.KSAppID)
                    .showNotification(false)
                    .debug(AppActivity.debugModel)
                    .build());
            KsAdSDK.setPersonalRecommend(false);
            KsAdSDK.setProgrammaticRecommend(true);
        }
    }

    public void showRewardedVideoAd() {
        if (AppActivity.KSVideoID.equals("")) {
            // With no slot ID configured, an alert is shown on the UI thread instead of loading,
            // and isShowAd is left untouched.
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

            // The slot ID must be a decimal number, because Long.parseLong throws
            // NumberFormatException otherwise.
            long posId = Long.parseLong(AppActivity.KSVideoID);
            KsScene scene = new KsScene.Builder(posId).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                public void onError(int errCode, String errMsg) {
                    Log.e(TAG, "KSRewardAdListener --> onError: " + errCode + ", " + errMsg);
                    isShowAd = false;
                    Toast.makeText(AppActivity.gActivity, "errCode: " + errCode + ", errMsg: " + errMsg, Toast.LENGTH_LONG).show();
                }

                public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                    Log.e(TAG, "KSRewardAdListener --> onRewardVideoResult");
                }

                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    Log.e(TAG, "KSRewardAdListener --> onRewardVideoAdLoad");
                    // A null or empty list releases the guard so that a later call can retry.
                    if (null == list || list.isEmpty()) {
                        isShowAd = false;
                        return;
                    }
                    // Only the first returned ad is used.
                    KsRewardVideoAd rewardVideoAd = list.get(0);
                    // The listeners are attached before the ad is shown, so its callbacks reach
                    // KSRewardAdListener from the start of playback.
                    setRewardListener(rewardVideoAd);
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
                    rewardVideoAd.showRewardVideoAd(AppActivity.gActivity, config);
                }
            });
        }
    }

    private void setRewardListener(KsRewardVideoAd ad) {

        ad.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            public void onAdClicked(KsInnerAd ksInnerAd) {
                Log.e(TAG, "激励视频内部广告点击：" + ksInnerAd.getType());

            }

            public void onAdShow(KsInnerAd ksInnerAd) {
                Log.e(TAG, "激励视频内部广告曝光：" + ksInnerAd.getType());
            }
        });
        ad.setRewardAdInteractionListener(new KSRewardAdListener(this, ad));
    }
}
