/*
 * A white text view on a single line with vertically centred text, used for an item's name.
 */
package com.game.plugin.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 修改项的名字
 */
public class FwCrackItemView extends TextView {
    public FwCrackItemView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        // A single line keeps a long name from growing the row's height.
        setSingleLine();
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
