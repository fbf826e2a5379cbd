/*
 * Writes info logs under one shared tag, joining every argument's text with single spaces.
 */
package com.game.plugin.utils;

import android.text.TextUtils;
import android.util.Log;

public class LoggerUtils {
    private static final String TAG = "GamePlugin";

    /**
     * Callers pass their own tag first so that it starts the message, as in "SocketUtils not
     * delivered pa 1".
     */
    public static void i(Object... objects) {
        Log.i(TAG, TextUtils.join(" ", objects));
    }
}
