/*
 * Stand-in for the YLH ad SDK's rewarded video (see GDTAdSdk): a load answers later on the main
 * looper, with onError before init or with no ad to serve, else loaded and cached; showing plays
 * it through later (shown, exposed, complete, reward, closed).
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private Integer ecpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ecpm = GDTAdSdk.ecpm;
                if (GDTAdSdk.appId == null) {
                    listener.onError(new AdError(2003, "sdk not init"));
                } else if (ecpm == null) {
                    listener.onError(new AdError(5004, "no ad for posId " + posId));
                } else {
                    listener.onADLoad();
                    listener.onVideoCached();
                }
            }
        });
    }

    public void showAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", posId + "-" + System.currentTimeMillis());
                listener.onReward(reward);
                listener.onADClose();
            }
        });
    }

    public int getECPM() {
        return ecpm == null ? -1 : ecpm;
    }
}
