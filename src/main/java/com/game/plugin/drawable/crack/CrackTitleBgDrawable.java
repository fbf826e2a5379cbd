/*
 * Paints a title background: a filled rectangle over the whole bounds, then a border one dp wide
 * stroked just inside them. One shared Paint serves both passes, so draw sets style, width and
 * colour anew each time instead of relying on what the last pass left behind.
 */
package com.game.plugin.drawable.crack;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.game.plugin.utils.DisplayUtils;

/**
 * 标题背景: 深色底加一圈边框
 */
public class CrackTitleBgDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF333333);
        canvas.drawRect(bounds, mPaint);
        // The border width in pixels comes from the current density; for example, 1 dp at density
        // 3 is 3.5 before truncation, which gives 3 px.
        float border = DisplayUtils.getIns().dip2px(1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(border);
        mPaint.setColor(0xFFFFA000);
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the bounds instead of clipping its outer half.
        canvas.drawRect(bounds.left + border / 2, bounds.top + border / 2,
                bounds.right - border / 2, bounds.bottom - border / 2, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, so callers don't assume every pixel is opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
