/*
 * Loads the plug-in's images from the application's assets as BitmapDrawables, through a singleton
 * that needs the Application from attach first. getMainIcon picks the white or normal icon file
 * from the plug-in's setting, and the back images use fixed file names.
 */
package com.game.plugin.utils;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.game.plugin.app.PluginApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * 插件的图片都放在 assets 里
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";
    private static final BitmapUtils INS = new BitmapUtils();
    /**
     * Null until attach runs; getDrawable dereferences it, so an image request before attach
     * throws.
     */
    private Application mApplication;

    public static BitmapUtils getIns() {
        return INS;
    }

    public void attach(Application application) {
        mApplication = application;
    }

    public Drawable getMainIcon() {
        // Reads the white-icon flag at each call, so the choice follows the plug-in's current
        // setting.
        return getDrawable(PluginApplication.mApp.isIconWhite() ? "fw_icon_white.png" : "fw_icon.png");
    }

    public Drawable getBackNor() {
        return getDrawable("fw_back_nor.png");
    }

    public Drawable getBackPre() {
        return getDrawable("fw_back_pre.png");
    }

    private Drawable getDrawable(String name) {
        // try-with-resources closes the asset stream whether decoding succeeds or not.
        try (InputStream inputStream = mApplication.getAssets().open(name)) {
            return new BitmapDrawable(mApplication.getResources(), BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            LoggerUtils.i(TAG, name, e);
            return null;
        }
    }
}
