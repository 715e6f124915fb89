package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.javascript.AdsManager.RewardVideoPage;
import org.cocos2dx.javascript.ad_csj.TTJuLiang;
import org.cocos2dx.javascript.ad_csj.VideoCSJ;
import org.cocos2dx.javascript.ad_ks.VideoKS;
import org.cocos2dx.javascript.ad_ylh.VideoYLH;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launched activity: holds the ad settings, starts the ad and analytics SDKs and takes the
 * script's requests for rewarded videos.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Log tag for the unknown network case below.
     */
    private static final String TAG = AppActivity.class.getSimpleName();

    // 广告配置; an empty id leaves that network uninitialised
    public static String CSJAppID = "5000001";
    public static String CSJVideoID = "950000001";
    public static String KSAppID = "90010";
    // KSVideoID must be a decimal number
    public static String KSVideoID = "8000000001";
    public static String YLHAppID = "1100000001";
    public static String YLHVideoID = "7000000000000001";
    public static String JuLiangID = "500001";
    public static boolean debugModel = true;
    // The game server that receives the view reports
    public static String serverURL = "http://127.0.0.1:8080/video/status";

    /**
     * Both are set in onCreate. The static request methods use gAppactivity, so a script call
     * before onCreate throws NullPointerException.
     */
    public static Activity gActivity;
    public static AppActivity gAppactivity;

    /**
     * Built once per onCreate and kept static so the static request methods can reach them. A
     * second onCreate replaces them.
     */
    private static VideoCSJ videoCSJ;
    private static VideoKS videoKS;
    private static VideoYLH videoYLH;
    /**
     * ZTool sends this with every report. It stays "0" until setEcpm is called.
     */
    private static String ecpm = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gActivity = this;
        gAppactivity = this;
        videoCSJ = new VideoCSJ();
        videoKS = new VideoKS();
        videoYLH = new VideoYLH();
        // Per StartApp and StartTest, AppLog starts and sends its active event about three seconds
        // after this call.
        TTJuLiang.init();
    }

    public static void setEcpm(String value) {
        ecpm = value;
    }

    public static String getEcpm() {
        return ecpm;
    }

    /**
     * Called by the script: plays a rewarded video of the network adType ("csj", "ks" or "ylh");
     * isNormal picks the script callback that receives the reward.
     */
    public static void showRewardedVideoAd(final String adType, final boolean isNormal) {
        // The script calls in from the GL thread. The players run on the UI thread.
        gAppactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Matching is exact and case-sensitive. A null adType throws here, on the UI
                // thread.
                if (adType.equals("csj")) {
                    // Set before the show. True leads to sdk.onVideoSucceed('csj') and false to
                    // sdk.onVideoSucceedMulti('csj').
                    videoCSJ.isNormal = isNormal;
                    videoCSJ.showRewardedVideoAd();
                } else if (adType.equals("ks")) {
                    videoKS.isNormal = isNormal;
                    videoKS.showRewardedVideoAd();
                } else if (adType.equals("ylh")) {
                    videoYLH.isNormal = isNormal;
                    videoYLH.showRewardedVideoAd();
                } else {
                    // The script gets no callback for an unknown type.
                    Log.e(TAG, "showRewardedVideoAd unknown adType:" + adType);
                }
            }
        });
    }

    /**
     * Called by the script: plays a rewarded video through the AdsManager page.
     */
    public static void showRewardVideoPage() {
        gAppactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new page on each call. Per RewardVideoPageTest, a call made while one is in
                // flight is ignored.
                new RewardVideoPage().showAd(gActivity);
            }
        });
    }
}
