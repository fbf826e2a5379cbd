/*
 * Lists where the floating icon may sit; each constant carries the FrameLayout gravity that
 * FwMainIcon applies to its layout params.
 */
package com.game.plugin;

import android.view.Gravity;

/**
 * 悬浮图标的位置
 */
public enum Direction {
    LEFT_CENTER(Gravity.LEFT | Gravity.CENTER_VERTICAL);

    public final int gravity;

    Direction(int gravity) {
        this.gravity = gravity;
    }
}
