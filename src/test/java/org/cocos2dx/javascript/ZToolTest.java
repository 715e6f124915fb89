/*
 * Tests ZTool's report: the form body carries the type, the status and the eCPM stored in
 * AppActivity. An unparsable server URL throws to the caller before any thread starts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.MalformedURLException;

public class ZToolTest extends AppTestBase {
    @Test
    public void reportReachesServerWithTypeStatusAndEcpm() throws Exception {
        AppActivity.setEcpm("1234");
        ZTool.sendPostVideoStatus("ks", "1");
        assertEquals("adType=ks&status=1&ecpm=1234", nextReport());
    }

    @Test(expected = MalformedURLException.class)
    public void malformedUrlThrowsToCaller() throws Exception {
        AppActivity.serverURL = "not a url";
        ZTool.sendPostVideoStatus("csj", "1");
    }
}
