package com.game.plugin.utils.dex;

import android.app.Application;

public class MultiDex {
    /**
     * From API 21 on, the manifest's minimum, the VM loads the secondary dex files itself: nothing to install.
     */
    public static void install(Application application) {
    }
}
