/*
 * Stand-in for the KS ad SDK's loader (see KsAdSDK): a load answers later on the main looper,
 * with onError before init or with no ad to serve, else with a list of one new ad.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Integer ecpm = KsAdSDK.ecpm;
                if (KsAdSDK.config == null) {
                    listener.onError(40003, "sdk not init");
                } else if (ecpm == null) {
                    listener.onError(40003, "no ad for posId " + scene.posId);
                } else {
                    List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(ecpm));
                    listener.onRewardVideoResult(ads);
                    listener.onRewardVideoAdLoad(ads);
                }
            }
        });
    }
}
