/*
 * Tests the CSJ path of AppActivity.showRewardedVideoAd. The isNormal flag is expected to pick
 * sdk.onVideoSucceed('csj') or sdk.onVideoSucceedMulti('csj'), and the served eCPM is stored and
 * posted to the server. A load error shows a toast and leaves the next request working, a second
 * request before the load answers is dropped, and an empty app id ends in a notice dialog with no
 * load.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class VideoCSJTest extends AppTestBase {
    @Test
    public void normalRequestRewardsScriptAndReportsEcpm() throws InterruptedException {
        TTAdSdk.ecpm = "1500";
        // Passing true asks for the normal callback. The load answer waits on the main looper
        // until idle() runs.
        AppActivity.showRewardedVideoAd("csj", true);
        idle();
        assertEquals("1500", AppActivity.getEcpm());
        awaitScript("sdk.onVideoSucceed('csj')");
        assertEquals("adType=csj&status=1&ecpm=1500", nextReport());
    }

    @Test
    public void multiRequestCallsMultiCallback() throws InterruptedException {
        TTAdSdk.ecpm = "1500";
        AppActivity.showRewardedVideoAd("csj", false);
        idle();
        awaitScript("sdk.onVideoSucceedMulti('csj')");
        assertEquals("adType=csj&status=1&ecpm=1500", nextReport());
    }

    @Test
    public void loadErrorToastsAndAcceptsNextRequest() throws InterruptedException {
        // No eCPM is set, so the loader answers with error 20001 and the slot's code id. The toast
        // is expected to show that text.
        AppActivity.showRewardedVideoAd("csj", true);
        idle();
        assertEquals("errCode: 20001, errMsg: no ad for code " + AppActivity.CSJVideoID, ShadowToast.getTextOfLatestToast());
        TTAdSdk.ecpm = "900";
        // After the failed load, a new request must go through, here reporting 900.
        AppActivity.showRewardedVideoAd("csj", true);
        idle();
        assertEquals("adType=csj&status=1&ecpm=900", nextReport());
    }

    @Test
    public void requestWhileLoadingIsIgnored() throws InterruptedException {
        TTAdSdk.ecpm = "1500";
        AppActivity.showRewardedVideoAd("csj", true);
        // The second call arrives before idle() has let the first load answer, so VideoCSJ must
        // drop it. One onAdShow is expected.
        AppActivity.showRewardedVideoAd("csj", true);
        idle();
        assertEquals(1, logCount("TTRewardAdListener", "onAdShow"));
        assertEquals("adType=csj&status=1&ecpm=1500", nextReport());
        assertNull(server.reports.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void emptyAppIdShowsNoticeDialog() {
        String appId = AppActivity.CSJAppID;
        // An empty app id leaves CSJ uninitialised. The request must then show the notice dialog
        // instead of logging onRewardVideoAdLoad.
        AppActivity.CSJAppID = "";
        try {
            TTAdSdk.ecpm = "1500";
            AppActivity.showRewardedVideoAd("csj", true);
            idle();
            assertEquals("当前版本未接入广告", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertEquals(0, logCount("VideoCSJ", "onRewardVideoAdLoad"));
        } finally {
            AppActivity.CSJAppID = appId;
        }
    }
}
