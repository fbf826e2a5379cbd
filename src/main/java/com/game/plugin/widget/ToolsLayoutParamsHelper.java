/*
 * Adds an overlay view, filling the parent that FWMain.getParent returns for the activity, and
 * removes it again in onDestroy; it also reports the activity's action bar height.
 */
package com.game.plugin.widget;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把悬浮层铺在 Activity 的窗口上
 */
public class ToolsLayoutParamsHelper {
    private final Activity mActivity;
    /**
     * The view last passed to setContentView; onDestroy removes it and clears the field, so a
     * second onDestroy does nothing.
     */
    private View mContentView;

    public ToolsLayoutParamsHelper(Activity activity) {
        mActivity = activity;
    }

    public void setContentView(View view) {
        mContentView = view;
        FWMain.getParent(mActivity).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns 0 when the activity has no action bar; otherwise it converts the theme's
     * actionBarSize dimension to pixels with the activity's display metrics.
     */
    public int getActionBarHeight() {
        if (mActivity.getActionBar() == null) {
            return 0;
        }
        TypedValue value = new TypedValue();
        // The true argument makes resolveAttribute follow references, so value.data holds the
        // final dimension and not a reference to another attribute.
        mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
        return TypedValue.complexToDimensionPixelSize(value.data, mActivity.getResources().getDisplayMetrics());
    }

    public void onDestroy() {
        if (mContentView != null) {
            FWMain.getParent(mActivity).removeView(mContentView);
            mContentView = null;
        }
    }
}
