/*
 * Tests the rewarded video that AppActivity.showRewardVideoPage plays through the AdsManager page.
 * A served CSJ ad's eCPM is expected in both RewardVideoPage and AppActivity, then
 * sdk.onVideoSucceed() reaches the script and a csj report reaches the server. An invalid reward,
 * a load error and a request made while one is pending each give no extra reward or report. Where
 * the test checks it, BaseAdPage.isShowAd ends false.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AdsManager.BaseAdPage;
import org.cocos2dx.javascript.AdsManager.RewardVideoPage;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class RewardVideoPageTest extends AppTestBase {
    @Test
    public void pageRequestRecordsEcpmRewardsScriptAndReports() throws InterruptedException {
        // A non-null value makes the CSJ loader serve one ad at this eCPM.
        TTAdSdk.ecpm = "2000";
        AppActivity.showRewardVideoPage();
        idle();
        assertEquals("2000", RewardVideoPage.getCSJEcpm());
        assertEquals("2000", AppActivity.getEcpm());
        awaitScript("sdk.onVideoSucceed()");
        assertEquals("adType=csj&status=1&ecpm=2000", nextReport());
        // A second request after the first has finished must load again and report the new value,
        // 2100. So the page has to accept a new request once a rewarded show is done.
        TTAdSdk.ecpm = "2100";
        AppActivity.showRewardVideoPage();
        idle();
        assertEquals("adType=csj&status=1&ecpm=2100", nextReport());
    }

    @Test
    public void invalidRewardGivesNoRewardAndNoReport() throws InterruptedException {
        TTAdSdk.ecpm = "2000";
        // The ad still loads, but its reward is flagged as not valid. The test then expects no
        // report within a second and no script call.
        TTRewardVideoAd.rewardValid = false;
        AppActivity.showRewardVideoPage();
        idle();
        assertNull(server.reports.poll(1, TimeUnit.SECONDS));
        assertEquals(0, scriptCount("sdk.onVideoSucceed()"));
        assertEquals(false, BaseAdPage.isShowAd);
    }

    @Test
    public void deviceIdBecomesAppLogUserId() {
        RewardVideoPage.getDeviceId("device-42");
        assertEquals("device-42", AppLog.userUniqueID);
    }

    @Test
    public void loadErrorToastsAndClearsGuard() {
        // ecpm stays null from setup, so the loader answers with error 20001 and the slot's code
        // id. That text is expected in the toast.
        AppActivity.showRewardVideoPage();
        idle();
        assertEquals("errCode: 20001, errMsg: no ad for code " + AppActivity.CSJVideoID, ShadowToast.getTextOfLatestToast());
        assertEquals(false, BaseAdPage.isShowAd);
    }

    @Test
    public void requestWhileInFlightIsIgnored() throws InterruptedException {
        TTAdSdk.ecpm = "2000";
        AppActivity.showRewardVideoPage();
        // Both calls are queued before idle() runs, so the second arrives while the first load is
        // still pending. Only one onAdShow is expected.
        AppActivity.showRewardVideoPage();
        idle();
        assertEquals(1, logCount("RewardVideoPage", "onAdShow"));
        assertEquals("adType=csj&status=1&ecpm=2000", nextReport());
        // Nothing arriving within 300 ms shows that the ignored request posted no report.
        assertNull(server.reports.poll(300, TimeUnit.MILLISECONDS));
    }
}
