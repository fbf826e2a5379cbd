package com.game.plugin.widget.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.widget.FwCrackItemView;
import com.game.plugin.widget.check.CheckHelper;
import com.game.plugin.widget.check.CheckView;

public class CrackItemCheck {
	public static void addItemCheckLayout(LinearLayout layout, final CrackItemData itemData){
		LoggerUtils.i("CrackItemCheck", itemData.key, itemData.value);

		final Context context = layout.getContext();
		LinearLayout checkLayout = new LinearLayout(context);

		checkLayout.setGravity(Gravity.CENTER);
		final FwCrackItemView tvInfo = new FwCrackItemView(context);
		final CheckView checkView = new CheckView(context);
		
		if(PluginApplication.isChinese())
			tvInfo.setText(itemData.value + ":");
		else
			tvInfo.setText(itemData.en + ":");
		tvInfo.setTextSize(14);
		tvInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!PluginApplication.mApp.check(v.getContext()))
					return;
				checkView.setCheck(!itemData.open);
			}
		});
		checkLayout.addView(tvInfo, new LinearLayout.LayoutParams(0, DisplayUtils.getIns().dip2px(30), 1));
		
		

		checkView.setCheck(itemData.open);
		checkView.setOnCheckListener(new CheckHelper.OnCheckListener() {
			@Override
			public void onCheckChange(View v,boolean isCheck) {
				LoggerUtils.i(isCheck);
				itemData.open = isCheck;
				SocketUtils.getIns().send(itemData.key, itemData.open ? 1 : 0);
			}
		});
		checkLayout.addView(checkView, new LinearLayout.LayoutParams(DisplayUtils.getIns().dip2px(40), DisplayUtils.getIns().dip2px(20)));
		checkLayout.setPadding(DisplayUtils.getIns().dip2px(15), 0, DisplayUtils.getIns().dip2px(15), 0);
		layout.addView(checkLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getIns().dip2px(30)));
	}
}
