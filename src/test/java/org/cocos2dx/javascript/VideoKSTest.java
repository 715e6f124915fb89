/*
 * Tests the KS path of AppActivity.showRewardedVideoAd. The served eCPM is stored and posted, and
 * a negative eCPM is expected as 0. The isNormal flag picks the normal or the multi script
 * callback. A load error shows a toast and the next request still works, and an empty video id
 * ends in a notice dialog with no load.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoKSTest extends AppTestBase {
    @Test
    public void normalRequestRewardsScriptAndReportsEcpm() throws InterruptedException {
        // KsAdSDK takes the eCPM as a number; it is expected back as the string "800".
        KsAdSDK.ecpm = 800;
        AppActivity.showRewardedVideoAd("ks", true);
        idle();
        assertEquals("800", AppActivity.getEcpm());
        awaitScript("sdk.onVideoSucceed('ks')");
        assertEquals("adType=ks&status=1&ecpm=800", nextReport());
    }

    @Test
    public void multiRequestWithNegativeEcpmStoresZero() throws InterruptedException {
        // The SDK gives -1 here, and the test expects "0" to be stored and ecpm=0 to be posted.
        KsAdSDK.ecpm = -1;
        AppActivity.showRewardedVideoAd("ks", false);
        idle();
        assertEquals("0", AppActivity.getEcpm());
        awaitScript("sdk.onVideoSucceedMulti('ks')");
        assertEquals("adType=ks&status=1&ecpm=0", nextReport());
    }

    @Test
    public void loadErrorToastsAndAcceptsNextRequest() throws InterruptedException {
        // With no eCPM set, the load fails with 40003 and the posId, which the toast is expected
        // to show.
        AppActivity.showRewardedVideoAd("ks", true);
        idle();
        assertEquals("errCode: 40003, errMsg: no ad for posId " + AppActivity.KSVideoID, ShadowToast.getTextOfLatestToast());
        KsAdSDK.ecpm = 700;
        AppActivity.showRewardedVideoAd("ks", true);
        idle();
        assertEquals("adType=ks&status=1&ecpm=700", nextReport());
    }

    @Test
    public void emptyVideoIdShowsNoticeDialog() {
        String videoId = AppActivity.KSVideoID;
        // An empty video id must stop the request before any load, leaving only the notice dialog.
        AppActivity.KSVideoID = "";
        try {
            KsAdSDK.ecpm = 800;
            AppActivity.showRewardedVideoAd("ks", true);
            idle();
            assertEquals("当前版本未接入广告", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertEquals(0, logCount("VideoKS", "KSRewardAdListener --> onRewardVideoAdLoad"));
        } finally {
            AppActivity.KSVideoID = videoId;
        }
    }
}
