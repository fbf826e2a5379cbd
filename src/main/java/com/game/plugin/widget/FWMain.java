package com.game.plugin.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;

public class FWMain {
    private static final String TAG = FWMain.class.getSimpleName();
    private boolean isMod = true;
    private Activity mActivity;
    private FWLayout mFWLayout;
    private FwCrackContent mFwCrackContent;
    private FwMainIcon mFWIcon;
    private int mFwType = 0;

    private int widthPixels;
    private int heightPixels;
    private int minPixel;
    private ToolsLayoutParamsHelper mHelper;

    public void attach(Activity activity) {
        mActivity = activity;
        widthPixels = mActivity.getResources().getDisplayMetrics().widthPixels;
        heightPixels = mActivity.getResources().getDisplayMetrics().heightPixels;
        minPixel = Math.min(widthPixels, heightPixels);
        if (mHelper == null) {
            mHelper = new ToolsLayoutParamsHelper(activity);
        }
        if (isMod) {
            addFwLayout();
            showFw();
        }
    }

    public static ViewGroup getParent(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    private void addFwLayout() {
        if (mFWLayout == null) {
            mFWLayout = new FWLayout(mActivity);
            mFWLayout.setOnDismissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFwIcon();
                }
            });
            mHelper.setContentView(mFWLayout);
        }
    }

    private void showFw() {
        showFwIcon();
    }

    private void showFwIcon() {
        if (mFwCrackContent != null) {
            mFwCrackContent.setVisibility(View.GONE);
        }
        if (mFWIcon == null) {
            mFWIcon = new FwMainIcon(mActivity)
                    .setMinPadding(mHelper.getActionBarHeight())
                    .setToolHelper(mHelper);
            mFWIcon.setImageDrawable(BitmapUtils.getIns().getMainIcon());
            int iconWidth = DisplayUtils.getIns().dip2px(45);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconWidth, iconWidth);
            mFWLayout.addView(mFWIcon, params);
            mFWIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFWIcon.setVisibility(View.GONE);
                    showFwContentLayout();
                }
            });
        }
        mFWIcon.setVisibility(View.VISIBLE);
    }

    public void showFwContentLayout() {
        if (mFWIcon != null) {
            mFWIcon.setVisibility(View.GONE);
        }
        if (mFwCrackContent == null) {
            mFwCrackContent = new FwCrackContent(mActivity, minPixel, new OnPluginFwCrackListener() {
                @Override
                public void onBackClick() {
                    showFwIcon();
                }
            });
            mFWLayout.addView(mFwCrackContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFwCrackContent.setVisibility(View.VISIBLE);
    }

    public boolean equals(Activity activity) {
        return activity != null && activity.equals(mActivity);
    }


    public void onDestroy(Activity activity) {
        if (mFWLayout != null && mHelper != null) {
            mHelper.onDestroy();
        }
    }
}
