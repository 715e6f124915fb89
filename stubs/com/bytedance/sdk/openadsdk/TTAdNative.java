/*
 * Stand-in for the CSJ ad SDK's loader (see TTAdSdk): a load answers later on the main looper,
 * with onError before init or with no ad to serve, else with a new ad through the load and cached
 * callbacks.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String ecpm = TTAdSdk.ecpm;
                if (TTAdSdk.config == null) {
                    listener.onError(4000, "sdk not init");
                } else if (ecpm == null) {
                    listener.onError(20001, "no ad for code " + adSlot.codeId);
                } else {
                    TTRewardVideoAd ad = new TTRewardVideoAd(ecpm);
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                }
            }
        });
    }
}
