/* Stand-in for the AppLog analytics SDK's config (see AppLog): records what it is given. */
package com.bytedance.applog;

import java.util.LinkedHashMap;
import java.util.Map;

public class InitConfig {
    public final String appId;
    public final String channel;
    /**
     * Every setter here only records its value in this map. In the AppLog SDK these options change
     * what it collects and logs.
     */
    public final Map<String, Object> options = new LinkedHashMap<>();

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        options.put("uriConfig", uriConfig);
    }

    public void setImeiEnable(boolean enable) {
        options.put("imei", enable);
    }

    public void setAutoTrackEnabled(boolean enable) {
        options.put("autoTrack", enable);
    }

    public void setLogEnable(boolean enable) {
        options.put("log", enable);
    }

    public void setMacEnable(boolean enable) {
        options.put("mac", enable);
    }

    public void setAndroidIdEnabled(boolean enable) {
        options.put("androidId", enable);
    }

    public void setIccIdEnabled(boolean enable) {
        options.put("iccId", enable);
    }

    public void setGaidEnabled(boolean enable) {
        options.put("gaid", enable);
    }

    public void setOperatorInfoEnabled(boolean enable) {
        options.put("operatorInfo", enable);
    }

    public void setEnablePlay(boolean enable) {
        options.put("play", enable);
    }

    @Override
    public String toString() {
        return "appId=" + appId + " channel=" + channel + " " + options;
    }
}
