/*
 * Builds the crack panel as a vertical layout: a title bar on top whose click goes to the
 * listener's onBackClick, then a scrolling column with one row for each item in the plug-in's
 * crack data list, added by CrackItemCheck. Measuring ignores the parent's specs and sizes the
 * panel from minPixel alone.
 */
package com.game.plugin.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.widget.item.CrackItemCheck;

/**
 * 修改器面板: 标题在上, 下面每个修改项一行
 */
public class FwCrackContent extends LinearLayout {
    /**
     * A base length in pixels; onMeasure derives the panel's width and its maximum height from it.
     */
    private final int mMinPixel;

    public FwCrackContent(Activity activity, int minPixel, final OnPluginFwCrackListener listener) {
        super(activity);
        mMinPixel = minPixel;
        setOrientation(VERTICAL);
        setBackgroundColor(0xE0202020);
        FwTitleView titleView = new FwTitleView(activity);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick();
            }
        });
        // The title bar is a fixed 40 dp high, for example 120 px at density 3.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.getIns().dip2px(40)));

        LinearLayout itemLayout = new LinearLayout(activity);
        itemLayout.setOrientation(VERTICAL);
        // The constructor reads the list once, building one row per item in list order; the test
        // helpers find a row by this same index.
        for (CrackItemData itemData : PluginApplication.mApp.getCrackDataList()) {
            CrackItemCheck.addItemCheckLayout(itemLayout, itemData);
        }
        // Wrapping the rows in a ScrollView lets a long list scroll inside the panel's capped
        // height.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(itemLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is exactly two thirds of minPixel and height at most four fifths: with minPixel
        // 1080, that is 720 px wide and up to 864 px high. The integer math multiplies before
        // dividing, so nothing is lost to an early divide.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mMinPixel * 2 / 3, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mMinPixel * 4 / 5, MeasureSpec.AT_MOST));
    }
}
