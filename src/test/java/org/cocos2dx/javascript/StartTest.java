/*
 * Checks that launching AppActivity sets up each ad SDK with its app id from AppActivity and
 * AppLog with JuLiangID. Within about ten seconds AppLog must then be started and must have
 * received exactly one event, active.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;

import java.util.List;

public class StartTest extends AppTestBase {
    @Test
    public void launchStartsEachSdkAndAppLogThreeSecondsLater() throws InterruptedException {
        assertEquals(AppActivity.CSJAppID, TTAdSdk.config.appId);
        assertEquals(AppActivity.KSAppID, KsAdSDK.config.appId);
        assertEquals(AppActivity.YLHAppID, GDTAdSdk.appId);
        assertEquals(AppActivity.JuLiangID, AppLog.config.appId);
        // Waits up to 200 × 50 ms, ten seconds, for the delayed active event.
        for (int i = 0; i < 200 && !AppLog.events.contains("active"); i++) {
            Thread.sleep(50);
        }
        // The extra 300 ms gives any later event time to arrive, so the exact-list check below
        // would catch it.
        Thread.sleep(300);
        assertTrue(AppLog.started);
        // Only the real activation is reported: no made-up test, register or purchase events.
        assertEquals(List.of("active"), AppLog.events);
    }
}
