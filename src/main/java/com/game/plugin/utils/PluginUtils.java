/*
 * Keeps a static reference to the Application, set by attachApplication.
 */
package com.game.plugin.utils;

import android.app.Application;

public class PluginUtils {
    private static Application mApplication;

    public static void attachApplication(Application application) {
        mApplication = application;
    }
}
