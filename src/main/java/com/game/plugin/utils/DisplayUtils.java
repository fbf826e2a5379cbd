/*
 * Converts dp to pixels with the screen density taken from the Application; until initApplication
 * runs, density stays 1, so dp equals px.
 */
package com.game.plugin.utils;

import android.app.Application;

public class DisplayUtils {
    private static final DisplayUtils INS = new DisplayUtils();
    private float density = 1f;

    public static DisplayUtils getIns() {
        return INS;
    }

    public void initApplication(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    public int dip2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 1 dp at density
        // 1.5 gives 2.0, which becomes 2.
        return (int) (dp * density + 0.5f);
    }
}
