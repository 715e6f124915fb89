/*
 * Stand-in for the KS ad SDK (an ad service, not rebuilt here): no network, no native code.
 * It serves one rewarded video per load while ecpm is set, answering on the main looper.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.util.Log;

public class KsAdSDK {
    /** Stand-in setting: the eCPM of the ad to serve; null means no ad to serve. */
    public static Integer ecpm;
    /** The config given to init; null before init. */
    public static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        Log.i("KsAdSDK", "init appId=" + sdkConfig.appId);
    }

    public static void setPersonalRecommend(boolean enable) {
    }

    public static void setProgrammaticRecommend(boolean enable) {
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
