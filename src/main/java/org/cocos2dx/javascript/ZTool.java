package org.cocos2dx.javascript;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reports ad views to the game server.
 */
public class ZTool {
    private static final String TAG = ZTool.class.getSimpleName();

    /**
     * Posts the ad type, the status and the stored eCPM to AppActivity.serverURL. The post runs on
     * a thread of its own; a malformed URL throws here, to the caller.
     */
    public static void sendPostVideoStatus(String adType, String status) throws IOException {
        // Built on the caller's thread so that a malformed URL fails before any thread starts.
        final URL url = new URL(AppActivity.serverURL);
        // The eCPM is read now, not when the post runs. Ks, "1" and eCPM "1234" give
        // adType=ks&status=1&ecpm=1234. A null argument throws NullPointerException here.
        final String body = "adType=" + URLEncoder.encode(adType, "UTF-8")
                + "&status=" + URLEncoder.encode(status, "UTF-8")
                + "&ecpm=" + URLEncoder.encode(AppActivity.getEcpm(), "UTF-8");
        // One thread per report. Two reports can reach the server in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                    Log.i(TAG, "sendPostVideoStatus " + body + " -> " + connection.getResponseCode());
                    connection.disconnect();
                } catch (IOException e) {
                    // A failed post is logged with its body and dropped. Nothing retries it.
                    Log.e(TAG, "sendPostVideoStatus failed: " + body, e);
                }
            }
        }).start();
    }
}
