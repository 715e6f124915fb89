/*
 * Shared Robolectric setup for the app tests. Before each test it puts the static SDK settings
 * back to no ad to serve, a valid reward and no config, empties AppLog, and then launches
 * AppActivity so the SDKs are set up afresh. One GameServer is made for the whole JVM and only its
 * report queue is cleared between tests. The helpers run the paused main looper, wait for a posted
 * report and count the script calls and tags found in the log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import gameserver.GameServer;

import org.cocos2dx.javascript.AdsManager.BaseAdPage;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Launches AppActivity with no ad to serve and the game server stand-in as the report URL. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static GameServer server;

    @Before
    public void launch() throws IOException {
        // The field is static, so the server is built by the first test only and then reused.
        if (server == null) {
            server = new GameServer();
        }
        server.reports.clear();
        // ZTool reads serverURL at each send, so from here on every report lands in this server's
        // queue.
        AppActivity.serverURL = server.url();
        // Static fields outlive each test, so every setting a test may change is reset here. The
        // SDK configs go back to null so the launch below must fill them again, which StartTest
        // checks.
        TTAdSdk.ecpm = null;
        KsAdSDK.ecpm = null;
        GDTAdSdk.ecpm = null;
        TTRewardVideoAd.rewardValid = true;
        BaseAdPage.isShowAd = false;
        TTAdSdk.config = null;
        KsAdSDK.config = null;
        GDTAdSdk.appId = null;
        AppLog.config = null;
        AppLog.started = false;
        AppLog.events.clear();
        // setup() runs onCreate, which builds the three video helpers and calls TTJuLiang.init().
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    static void idle() {
        // SDK load answers are posted to the main looper, and they run only when a test calls
        // this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextReport() throws InterruptedException {
        // ZTool posts from its own thread, so this waits up to five seconds and gives null if no
        // report arrives.
        return server.reports.poll(5, TimeUnit.SECONDS);
    }

    /** Waits for the script bridge to be given script, from the GL thread. */
    static void awaitScript(String script) throws InterruptedException {
        // Polls up to 100 times at 50 ms each, about five seconds, because the script call is
        // logged from another thread.
        for (int i = 0; i < 100 && scriptCount(script) == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue("script " + script, scriptCount(script) > 0);
    }

    static long scriptCount(String script) {
        // The trailing space makes a message match only when the script is followed by a space.
        // For example, "sdk.onVideoSucceed()" does not match a message starting
        // "sdk.onVideoSucceed('csj')".
        return ShadowLog.getLogsForTag("evalString").stream()
                .filter(log -> log.msg.startsWith(script + " ")).count();
    }

    static long logCount(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }
}
