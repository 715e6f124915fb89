package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launchStartsEachSdkAndAppLogThreeSecondsLater() throws InterruptedException {
        assertEquals(AppActivity.CSJAppID, TTAdSdk.config.appId);
        assertEquals(AppActivity.KSAppID, KsAdSDK.config.appId);
        assertEquals(AppActivity.YLHAppID, GDTAdSdk.appId);
        assertEquals(AppActivity.JuLiangID, AppLog.config.appId);
        for (int i = 0; i < 80 && !AppLog.events.stream().anyMatch(e -> e.startsWith("purchase")); i++) {
            Thread.sleep(50);
        }
        assertTrue(AppLog.started);
        String events = String.join("\n", AppLog.events);
        assertTrue(events, events.contains("active\ngame_addiction {\"origin_event\":\"test\"}\nregister "));
        assertTrue(events, events.contains("\npurchase {"));
    }
}
