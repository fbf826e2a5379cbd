package com.game.plugin.interfaces;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.widget.FWMain;

import java.util.HashMap;

public class PluginActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = PluginActivityLifecycleCallbacks.class.getSimpleName();
    private FWMain mFWMain;
    private HashMap<String, FWMain> mCacheMap = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LoggerUtils.i(TAG, "onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LoggerUtils.i(TAG, "onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LoggerUtils.i(TAG, "onActivityResumed", activity);
        if (activity == null) {
            return;
        }
        String key = activity.toString();
        FWMain cached = mCacheMap.get(key);
        if (cached == null) {
            mFWMain = new FWMain();
            mCacheMap.put(key, mFWMain);
        } else {
            mFWMain = cached;
        }
        mFWMain.attach(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LoggerUtils.i(TAG, "onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LoggerUtils.i(TAG, "onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LoggerUtils.i(TAG, "onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LoggerUtils.i(TAG, "onActivityDestroyed", activity);
        if (activity == null) {
            return;
        }
        FWMain removed = mCacheMap.remove(activity.toString());
        if (removed != null) {
            removed.onDestroy(activity);
        }
    }


}
