/*
 * Initializes the ad SDK with mediation and plays rewarded videos when asked. The constructor sets
 * up and starts the SDK for AppActivity.CSJAppID. showRewardedVideoAd shows a notice if no app ID
 * is set. Otherwise it sets the per-instance isShowAd guard, creates an ad loader and calls
 * loadAndShow. That request attaches a TTRewardAdListener and a download listener to the cached ad
 * and then plays it. The load error callback here and TTRewardAdListener clear isShowAd.
 */
package org.cocos2dx.javascript.ad_csj;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import org.cocos2dx.javascript.AppActivity;

public class VideoCSJ {
    private static final String TAG = VideoCSJ.class.getSimpleName();
    /**
     * Protected so TTRewardAdListener, in the same package, can clear it when playback ends; while
     * it is true, showRewardedVideoAd returns at once.
     */
    protected boolean isShowAd = false;
    protected TTAdNative adNative;
    protected AdSlot adSlot;
    /**
     * Read by TTRewardAdListener to pick the JavaScript success callback; it is public and this
     * class never changes it.
     */
    public boolean isNormal = true;

    public VideoCSJ(){
        // With an empty app ID the SDK is never initialized, and showRewardedVideoAd checks the
        // same ID, so no load is attempted in that case.
        if(AppActivity.CSJAppID.equals("")){
            Log.e(TAG, "VideoCSJ initAd CSJAppID is null");
            return;
        }
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AppActivity.CSJAppID)
                .useMediation(true)
                .debug(true) // 测试阶段打开，可以通过日志排查问题
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build();
        // The application context is passed so the SDK does not keep a reference to the activity.
        TTAdSdk.init(AppActivity.gActivity.getApplicationContext(), config);
        // Success does nothing and failure is only logged; no state records the outcome, so
        // showRewardedVideoAd does not wait for the start to finish.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int i, String s) {
                Log.e(TAG, "TTAdSdk init start Error code:"+i+" msg:"+s);
            }
        });
    }


    /**
     * 默认播放正常视频广告
     */
    public void showRewardedVideoAd(){
        if(AppActivity.CSJAppID.equals("")){
            // The dialog is built inside runOnUiThread because Android views must be created on
            // the main thread, and this method may be called from elsewhere.
            AppActivity.gAppactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog dialog = new AlertDialog.Builder(AppActivity.gAppactivity).create();
                    dialog.setTitle("提示");
                    dialog.setMessage("当前版本未接入广告");
                    dialog.show();
                }
            });
        }else {
            // Ignores the request while an ad is loading or playing, so two ads never overlap.
            if (isShowAd){
                return;
            }
            isShowAd = true;
            // A new loader is created for every request, tied to the current AppActivity instance.
            adNative = TTAdSdk.getAdManager().createAdNative(AppActivity.gAppactivity);
            loadAndShow();
        }
    }


    /**
     * Each override returns the superclass value, so the SDK's default privacy behaviour applies;
     * the overrides give one place to change it.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }
        };
    }


    private void loadAndShow() {
        // With no video code ID, nothing is requested.
        if(AppActivity.CSJVideoID.equals("")){
            Log.e(TAG, "ADVideo loadAd mVideoID is null");
            return;
        }
        // 构建激励视频广告位
        adSlot = new AdSlot.Builder()
                .setCodeId(AppActivity.CSJVideoID)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .build();
        // The ad is played from the cache callback and not from the load callback, so playback
        // starts only after the video has been cached.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError code:" + code + " msg:" + message);
                // Clears the guard so a later showRewardedVideoAd can try again after a failed
                // load.
                isShowAd = false;
                Toast.makeText(AppActivity.gActivity,"errCode: "+code+", errMsg: "+message , Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                Log.i(TAG, "onRewardVideoCached ttRewardVideoAd");
                // Both listeners receive this VideoCSJ, so they can clear isShowAd and read
                // isNormal when playback events arrive.
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardAdListener(VideoCSJ.this,rewardVideoAd));
                rewardVideoAd.setDownloadListener(new TTADDownloadListener(VideoCSJ.this,rewardVideoAd));
                rewardVideoAd.showRewardVideoAd(AppActivity.gAppactivity);
            }
        });
    }
}
