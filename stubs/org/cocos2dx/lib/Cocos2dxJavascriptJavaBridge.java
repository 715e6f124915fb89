/*
 * Stand-in for the Cocos2d-x engine's script bridge: there is no script engine here, so it logs
 * the script text it is given under the tag "evalString" and returns 0.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.i("evalString", value + " [" + Thread.currentThread().getName() + "]");
        return 0;
    }
}
