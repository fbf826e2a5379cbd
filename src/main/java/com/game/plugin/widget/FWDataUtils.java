/*
 * A singleton that holds the Application given to attachApplication and is reached through getIns.
 */
package com.game.plugin.widget;

import android.app.Application;

public class FWDataUtils {
    private static final FWDataUtils INS = new FWDataUtils();
    /**
     * Null until attachApplication is called.
     */
    private Application mApplication;

    public static FWDataUtils getIns() {
        return INS;
    }

    public void attachApplication(Application application) {
        mApplication = application;
    }
}
