/*
 * Receives the CSJ SDK's download callbacks for one app-download rewarded ad and only writes each
 * state to the log: the app name, then either bytes done over total or the file name. The
 * constructor keeps the owning VideoCSJ and the ad, but no callback here reads them or changes any
 * state. Nothing is returned to the SDK, so a callback can only add a log line.
 */
package org.cocos2dx.javascript.ad_csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Logs the download states of an app-download ad shown by VideoCSJ.
 */
public class TTADDownloadListener implements TTAppDownloadListener {
    private static final String TAG = TTADDownloadListener.class.getSimpleName();
    private VideoCSJ videoCSJ;
    private TTRewardVideoAd rewardVideoAd;

    public TTADDownloadListener(VideoCSJ videoCSJ, TTRewardVideoAd rewardVideoAd) {
        this.videoCSJ = videoCSJ;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onIdle() {
        Log.i(TAG, "onIdle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Progress is logged as current over total bytes. For example, 512 of 2048 bytes for an
        // app named Demo gives "onDownloadActive Demo 512/2048". Paused and failed use the same
        // form.
        Log.i(TAG, "onDownloadActive " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i(TAG, "onDownloadPaused " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i(TAG, "onDownloadFailed " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Once the download has finished, and again at install, the file name is logged instead of
        // a byte count.
        Log.i(TAG, "onDownloadFinished " + appName + " " + fileName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Log.i(TAG, "onInstalled " + appName + " " + fileName);
    }
}
