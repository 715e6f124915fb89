/*
 * Stand-in for the AppLog analytics SDK (a service, not rebuilt here): it records and logs what
 * it is told and sends nothing.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {
    private static final String TAG = "AppLog";
    public static InitConfig config;
    public static boolean started;
    /** Each event's name, in the order told. */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    public static String userUniqueID;

    public static void setEncryptAndCompress(boolean enable) {
        Log.i(TAG, "setEncryptAndCompress " + enable);
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.i(TAG, "init " + initConfig);
    }

    public static void start() {
        started = true;
        Log.i(TAG, "start");
    }

    public static void onEventV3(String event) {
        events.add(event);
        Log.i(TAG, "onEventV3 " + event);
    }

    public static void setUserUniqueID(String id) {
        userUniqueID = id;
        Log.i(TAG, "setUserUniqueID " + id);
    }
}
