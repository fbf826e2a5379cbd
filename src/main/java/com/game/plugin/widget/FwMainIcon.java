/*
 * A floating icon image. Each time setLayoutParams receives FrameLayout params, it sets their
 * gravity from the plug-in's configured Direction and their top margin to minPadding. The setters
 * return this for chaining, and setMinPadding must come before the params are set for the margin
 * to take effect.
 */
package com.game.plugin.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.game.plugin.app.PluginApplication;

/**
 * 悬浮图标: 按 Direction 摆放, 不挡住顶部 minPadding
 */
public class FwMainIcon extends ImageView {
    private int mMinPadding;
    private ToolsLayoutParamsHelper mHelper;

    public FwMainIcon(Context context) {
        super(context);
    }

    public FwMainIcon setMinPadding(int minPadding) {
        mMinPadding = minPadding;
        return this;
    }

    public FwMainIcon setToolHelper(ToolsLayoutParamsHelper helper) {
        mHelper = helper;
        return this;
    }

    /**
     * Layout params of any other type pass through unchanged, with no gravity or margin applied.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            // The Direction is read at each call, so params set again later pick up the setting
            // current at that time.
            layoutParams.gravity = PluginApplication.mApp.getDirection().gravity;
            layoutParams.topMargin = mMinPadding;
        }
        super.setLayoutParams(params);
    }
}
