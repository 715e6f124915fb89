/*
 * Stand-in for the YLH ad SDK (an ad service, not rebuilt here): no network, no native code.
 * It serves one rewarded video per load while ecpm is set, answering on the main looper.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTAdSdk {
    /** Stand-in setting: the eCPM of the ad to serve; null means no ad to serve. */
    public static Integer ecpm;
    /** The app id given to init; null before init. */
    public static String appId;

    public static void init(Context context, String id) {
        appId = id;
        Log.i("GDTAdSdk", "init appId=" + id);
    }
}
