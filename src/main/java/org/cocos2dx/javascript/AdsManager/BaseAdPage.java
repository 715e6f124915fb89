/*
 * Base for ad pages that use one static flag, shared by every subclass, to keep ads from
 * overlapping. showAd records the activity, sets the flag, builds an ad loader from the SDK's ad
 * manager and then calls the subclass's loadAd. Further showAd calls do nothing until a subclass
 * clears the flag. sendEcpmEvent only logs the shown ad's eCPM.
 */
package org.cocos2dx.javascript.AdsManager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public abstract class BaseAdPage {
    protected Activity activity;
    protected TTAdNative adLoader;
    protected AdSlot adSlot;
    private static final String TAG = "BaseAd";
    // 控制广告不重复播放
    public static boolean isShowAd = false;

    public BaseAdPage() {

    }

    /**
     * Runs only from showAd, after adLoader has been created for the current activity, so
     * implementations can use adLoader and adSlot directly.
     */
    public abstract void loadAd();

    public void showAd(Activity activity){
        this.activity = activity;
        // The check and the set are not atomic, so the guard holds only while calls arrive on one
        // thread.
        if (!isShowAd) {
            isShowAd = true;
            // A new loader is created on each accepted call so it is bound to the activity just
            // passed in.
            adLoader = TTAdSdk.getAdManager().createAdNative(activity);
            loadAd();
        }
    }

    protected void sendErrorEvent(int errCode,String errMsg){
    }
    protected void sendEvent( String eventName) {
    }

    /**
     * A null manager is ignored; otherwise the eCPM of the ad now showing is written to the log.
     */
    protected void sendEcpmEvent(MediationBaseManager adManager) {
        if (null == adManager) {
            return;
        }

        Log.i(TAG, "sendEcpmEvent");
        MediationAdEcpmInfo adEcpmInfo = adManager.getShowEcpm();
        Log.i(TAG, "sendEcpmEvent adEcpmInfo:" + adEcpmInfo.getEcpm());
    }
}
