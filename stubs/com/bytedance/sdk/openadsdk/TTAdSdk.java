/*
 * Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): no network, no native code.
 * It serves one rewarded video per load while ecpm is set, answering on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    /** Stand-in setting: the eCPM of the ad to serve; null means no ad to serve. */
    public static String ecpm;
    /** The config given to init; null before init. */
    public static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i("TTAdSdk", "init appId=" + adConfig.appId);
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "sdk not init");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
