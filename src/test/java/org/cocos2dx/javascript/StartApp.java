package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import gameserver.GameServer;

import org.cocos2dx.javascript.AdsManager.RewardVideoPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app (not a test; the README's start command runs it): launches AppActivity with the
 * game server stand-in, prints the log, then plays the script's requests given in -Drequests, each
 * "network:normal|multi:eCPM served|none[:times asked before the main looper runs]" with network
 * csj, ks, ylh or page, or "device:id". -DemptyIds names AppActivity ids to leave empty and
 * -DserverURL replaces the stand-in's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        // The Robolectric log is printed to the console.
        ShadowLog.stream = System.out;
        GameServer server = new GameServer();
        // The server still starts when -DserverURL points elsewhere.
        AppActivity.serverURL = System.getProperty("serverURL", server.url());
        // An empty -DemptyIds splits to one empty name, which is skipped. A name that is no public
        // field throws NoSuchFieldException.
        for (String name : System.getProperty("emptyIds", "").split(",")) {
            if (!name.isEmpty()) {
                AppActivity.class.getField(name).set(null, "");
            }
        }
        // Launches after the ids are emptied, so onCreate sees them.
        Robolectric.buildActivity(AppActivity.class).setup();
        // TTJuLiang starts AppLog and sends its active event three seconds after the launch.
        Thread.sleep(3500);
        String requests = System.getProperty("requests",
                "csj:normal:1500 csj:multi:1500 ks:normal:800 ks:normal:-1 ylh:normal:1200 page:normal:2000 device:device-42 csj:normal:none");
        for (String request : requests.trim().split("\\s+")) {
            System.out.println("> request " + request);
            // "ks:normal:-1" gives ks, normal and -1. "device:device-42" has only two parts and is
            // handled before part[2] is read.
            String[] part = request.split(":");
            if (part[0].equals("device")) {
                RewardVideoPage.getDeviceId(part[1]);
                continue;
            }
            // "none" gives null, which means no ad to serve.
            String ecpm = part[2].equals("none") ? null : part[2];
            TTAdSdk.ecpm = ecpm;
            // KS and YLH take a number. A value that isn't one throws NumberFormatException.
            KsAdSDK.ecpm = ecpm == null ? null : Integer.valueOf(ecpm);
            GDTAdSdk.ecpm = KsAdSDK.ecpm;
            // Saved so that only toasts and dialogs from this request are printed.
            int toasts = ShadowToast.shownToastCount();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Defaults to once. "csj:normal:1500:2" asks twice before the looper runs, which tests
            // the in-flight guard.
            for (int i = part.length > 3 ? Integer.parseInt(part[3]) : 1; i > 0; i--) {
                if (part[0].equals("page")) {
                    AppActivity.showRewardVideoPage();
                } else {
                    // Any second part other than "normal" means multi.
                    AppActivity.showRewardedVideoAd(part[0], part[1].equals("normal"));
                }
            }
            // The queued requests only run when the main looper idles.
            shadowOf(Looper.getMainLooper()).idle();
            // Lets the GL thread run the script callback and the report reach the server.
            Thread.sleep(500);
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("< toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Compared by identity: a new dialog object means this request showed one.
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
                ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
                System.out.println("< dialog: " + shown.getTitle() + ": " + shown.getMessage());
            }
            System.out.println("< stored eCPM " + AppActivity.getEcpm() + ", page eCPM " + RewardVideoPage.getCSJEcpm()
                    + ", reports received " + server.reports.size());
        }
        server.stop();
    }
}
