/*
 * Loads and plays one rewarded video through BaseAdPage, and acts as both the load listener and
 * the interaction listener. loadAd requests an ad for AppActivity.CSJVideoID. The load callback
 * keeps the ad, and the cache callback plays it on the stored activity. onAdShow saves the ad's
 * eCPM in the static mECPM. onRewardArrived hands that value to AppActivity and, when the reward
 * is valid, tells the JavaScript side and posts the video status. Error, close, video error, skip
 * and reward arrival clear isShowAd so the next showAd can load again.
 */
package org.cocos2dx.javascript.AdsManager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoPage extends BaseAdPage implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = RewardVideoPage.class.getSimpleName();
    private TTRewardVideoAd rvad;
    public static Context mContext;
    private static String mDeviceId = "";
    /**
     * The eCPM of the last shown ad, kept as text; it starts as "0" and is replaced by
     * printShowInfoNew from onAdShow.
     */
    public static String mECPM = "0";
    public static String mFirstchannel = "1";
    public static String mIP = "";
    public static String mSubchannel = "2";

    public void loadAd() {
        adSlot = new AdSlot.Builder()
                .setCodeId(AppActivity.CSJVideoID)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .build();
        // This object is the load listener, so the result comes back through onError or the
        // onRewardVideoAdLoad and onRewardVideoCached callbacks below.
        adLoader.loadRewardVideoAd(adSlot, this);

    }


    @Override
    public void onError(int code, String message) {
        Log.e(TAG, "onError code:" + code + " msg:" + message);
        sendErrorEvent(code,message);
        // Clearing the shared flag lets a later showAd call try a new load after a failed one.
        isShowAd = false;
        Toast.makeText(AppActivity.gActivity,"errCode: "+code+", errMsg: "+message , Toast.LENGTH_LONG).show();
    }


    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        Log.i(TAG, "onRewardVideoAdLoad");
        rvad = ttRewardVideoAd;
        // Both listeners are this object, so play-again events arrive in the same methods,
        // including onRewardArrived.
        rvad.setRewardAdInteractionListener(this);
        rvad.setRewardPlayAgainInteractionListener(this);
    }

    @Override
    public void onRewardVideoCached() {
        Log.i(TAG, "onRewardVideoCached");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        Log.i(TAG, "onRewardVideoCached ttRewardVideoAd");
        // The ad shown is the one kept in rvad by onRewardVideoAdLoad; the argument is not used,
        // and nothing plays if the load callback has not set rvad.
        if (rvad != null) {
            rvad.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onAdShow() {
        Log.i(TAG, "onAdShow");
        if (rvad != null) {
            // The eCPM is captured at show time because onRewardArrived reads it later from mECPM.
            MediationAdEcpmInfo adEcpmInfo = rvad.getMediationManager().getShowEcpm();
            printShowInfoNew(adEcpmInfo.getEcpm());
        }
    }

    public static String getCSJEcpm(){
        Log.d(TAG, "Reward getCSJEcpm: \n" + mECPM );
        return mECPM;
    }




    @Override
    public void onAdVideoBarClick() {
        Log.i(TAG, "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.i(TAG, "onAdClose");
        // Drops the finished ad and clears the shared flag, so the next showAd starts a fresh
        // load.
        rvad = null;
        isShowAd = false;
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.i(TAG, "onVideoError");
        isShowAd = false;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        String data = new StringBuilder()
                .append("verify:")
                .append(rewardVerify)
                .append(" amount:")
                .append(rewardAmount)
                .append(" name:")
                .append(rewardName)
                .append(" errorCode:")
                .append(errorCode)
                .append(" errorMsg:")
                .append(errorMsg)
                .toString();
        Log.e(TAG, "onRewardVerify " + data);

    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // The flag is cleared and the eCPM is passed on before the validity check, so AppActivity
        // receives mECPM even when the reward is invalid.
        isShowAd = false;
        AppActivity.setEcpm("0");

        AppActivity.setEcpm(mECPM);
        if (!isRewardValid) {
            Log.e(TAG, "onRewardArrived isRewardValid false");
            return;
        }
        // The JavaScript call is queued on the Cocos GL thread, where the script engine runs, and
        // not on the calling thread.
        AppActivity.gAppactivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceed()");
            }
        });
        // A failed post is only printed, so it cannot undo the success callback already queued.
        try {
            ZTool.sendPostVideoStatus("csj","1");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSkippedVideo() {
        Log.i(TAG, "onSkippedVideo");
        isShowAd = false;
    }

    /**
     * Stores the given ID and also registers it with AppLog as the user's unique ID.
     */
    public static void getDeviceId(String deviceId){
        mDeviceId = deviceId;
        AppLog.setUserUniqueID(mDeviceId);
    }

    /**
     * Only overwrites mECPM; nothing is printed.
     */
    public static void printShowInfoNew(String ecpm){

        mECPM = ecpm;

    }


    public static void getChannelInfo(){


    }


}
