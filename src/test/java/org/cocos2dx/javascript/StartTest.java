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
        for (int i = 0; i < 200 && AppLog.events.stream().noneMatch(e -> e.startsWith("purchase {")); i++) {
            Thread.sleep(50);
        }
        assertTrue(AppLog.started);
        assertTrue(AppLog.events.contains("active"));
        assertTrue(AppLog.events.contains("game_addiction {\"origin_event\":\"test\"}"));
        assertTrue(AppLog.events.stream().anyMatch(e -> e.startsWith("register {")));
        assertTrue(AppLog.events.stream().anyMatch(e -> e.startsWith("purchase {")));
    }
}
