package com.game.plugin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FWLayout extends FrameLayout {

    public FWLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final int downX = (int) ev.getX();
            final int downY = (int) ev.getY();
            for (int i = 0; i < getChildCount(); i++) {
                Rect outRect = new Rect();
                View child = getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    child.getHitRect(outRect);
                    // A touch outside a visible child dismisses the content
                    if (!outRect.contains(downX, downY)) {
                        if (mDismissListener != null)
                            mDismissListener.onClick(this);
                    }
                }
            }

        }
        return super.onTouchEvent(ev);
    }

    public View.OnClickListener mDismissListener;

    public void setOnDismissListener(View.OnClickListener listener) {
        mDismissListener = listener;
    }

    public void onDestroy(Activity activity) {

    }
}
