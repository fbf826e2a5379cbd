/*
 * Holds the callback through which a switch reports itself and its new state.
 */
package com.game.plugin.widget.check;

import android.view.View;

public class CheckHelper {
    public interface OnCheckListener {
        void onCheckChange(View v, boolean isCheck);
    }
}
