package com.game.plugin.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.drawable.crack.CrackTitleBgDrawable;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;

/**
 * 标题的自定义view
 * 包含边框绘制
 * 文字设置
 * 关闭按钮
 */
public class FwTitleView extends TextView {
    public FwTitleView(Context context) {
        super(context);
        setPadding(0, 0, DisplayUtils.getIns().dip2px(15), 0);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, BitmapUtils.getIns().getBackPre());
        stateListDrawable.addState(new int[]{}, BitmapUtils.getIns().getBackNor());
        setCompoundDrawablesWithIntrinsicBounds(stateListDrawable, null, null, null);
        setBackgroundDrawable(new CrackTitleBgDrawable());
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{0x80FFFFFF, Color.WHITE}));
        setTextSize(15f);
        if (PluginApplication.isChinese()) {
            setText("关闭");
        }else {
            setText("Close");
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, DisplayUtils.getIns().dip2px(20), DisplayUtils.getIns().dip2px(20));
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
