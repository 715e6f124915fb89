/*
 * Tests the YLH path of AppActivity.showRewardedVideoAd. The served eCPM from GDTAdSdk is stored
 * and posted, and isNormal picks the normal or the multi script callback. A load error shows an
 * onError toast and the next request still works, and an empty video id gives the notice dialog
 * with no onADLoad.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoYLHTest extends AppTestBase {
    @Test
    public void normalRequestRewardsScriptAndReportsEcpm() throws InterruptedException {
        // GDTAdSdk takes the eCPM as a number; it is expected back as the string "1200".
        GDTAdSdk.ecpm = 1200;
        AppActivity.showRewardedVideoAd("ylh", true);
        idle();
        assertEquals("1200", AppActivity.getEcpm());
        awaitScript("sdk.onVideoSucceed('ylh')");
        assertEquals("adType=ylh&status=1&ecpm=1200", nextReport());
    }

    @Test
    public void multiRequestCallsMultiCallback() throws InterruptedException {
        GDTAdSdk.ecpm = 1200;
        AppActivity.showRewardedVideoAd("ylh", false);
        idle();
        awaitScript("sdk.onVideoSucceedMulti('ylh')");
        assertEquals("adType=ylh&status=1&ecpm=1200", nextReport());
    }

    @Test
    public void loadErrorToastsAndAcceptsNextRequest() throws InterruptedException {
        // No eCPM is set, so the load fails with 5004 and the posId, which appear in the toast
        // text.
        AppActivity.showRewardedVideoAd("ylh", true);
        idle();
        assertEquals("onError, error code: 5004, error msg: no ad for posId " + AppActivity.YLHVideoID,
                ShadowToast.getTextOfLatestToast());
        GDTAdSdk.ecpm = 600;
        AppActivity.showRewardedVideoAd("ylh", true);
        idle();
        assertEquals("adType=ylh&status=1&ecpm=600", nextReport());
    }

    @Test
    public void emptyVideoIdShowsNoticeDialog() {
        String videoId = AppActivity.YLHVideoID;
        // An empty video id must end in the notice dialog, with no onADLoad logged.
        AppActivity.YLHVideoID = "";
        try {
            GDTAdSdk.ecpm = 1200;
            AppActivity.showRewardedVideoAd("ylh", true);
            idle();
            assertEquals("当前版本未接入广告", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertEquals(0, logCount("YLHRewardADListener", "onADLoad"));
        } finally {
            AppActivity.YLHVideoID = videoId;
        }
    }
}
