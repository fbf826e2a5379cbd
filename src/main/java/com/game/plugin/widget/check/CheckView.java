/*
 * Draws a switch as a rounded track with a white knob and keeps its on or off state in the View's
 * selected flag. A click flips the state through setCheck, which tells the listener only when the
 * state really changes.
 */
package com.game.plugin.widget.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 开关: 开为绿色, 关为灰色; 状态存在 View 的 selected 里
 */
public class CheckView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CheckHelper.OnCheckListener mListener;

    public CheckView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(!isSelected());
            }
        });
    }

    public void setCheck(boolean check) {
        // Setting the state it already has returns early, so the listener never gets a duplicate
        // notice.
        if (check == isSelected()) {
            return;
        }
        // setSelected also invalidates the view, so onDraw repaints the new colour and knob
        // position.
        setSelected(check);
        if (mListener != null) {
            mListener.onCheckChange(this, check);
        }
    }

    public void setOnCheckListener(CheckHelper.OnCheckListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height gives fully round track ends. The knob's centre sits one radius in from
        // the left edge when off, or from the right edge when on: an 80 by 40 px view puts it at x
        // 20 or 60, with a knob radius of 16.
        float radius = getHeight() / 2f;
        mPaint.setColor(isSelected() ? 0xFF4CAF50 : 0xFF9E9E9E);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(isSelected() ? getWidth() - radius : radius, radius, radius * 0.8f, mPaint);
    }
}
