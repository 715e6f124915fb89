package org.cocos2dx.javascript.ad_csj;

import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

public class TTJuLiang {
    private static final String TAG = TTJuLiang.class.getSimpleName();

    public static void init() {
        // With no id, AppLog is never initialised and nothing is reported.
        if(AppActivity.JuLiangID.equals("")){
            Log.e(TAG, "TTJuLiang init mJuLiangID is null");
            return;
        }
        InitConfig config = new InitConfig(AppActivity.JuLiangID, "穿山甲");
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(true);
        config.setMacEnable(true);
        config.setAndroidIdEnabled(true);
        // 启用获取 iccid
        config.setIccIdEnabled(true);
        config.setGaidEnabled(true);
        config.setOperatorInfoEnabled(true);
        // 开启玩法数据统计
        config.setEnablePlay(true);

        //将游戏需要传输的数据设置为“不加密传输”
        AppLog.setEncryptAndCompress(false);

        //初始化 AppLog
        AppLog.init(AppActivity.gActivity,config);


        // AppLog.start and the active event run three seconds after init on a Timer thread, not the
        // UI thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 延迟启动并发送事件
                AppLog.start();
                try {
                    AppLog.onEventV3("active");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The timer's single task is done: let its thread end.
                timer.cancel();
            }

        }, 3000);



    }
}
