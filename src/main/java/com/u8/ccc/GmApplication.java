package com.u8.ccc;

import android.app.Application;
import android.widget.Toast;

import com.WelnoTia.Granny3.PluginCrackContentTask;
import com.game.plugin.app.PluginApplication;

import java.util.Arrays;

public class GmApplication extends Application {


	public void test(String str){
		Toast.makeText(getBaseContext(), str, Toast.LENGTH_LONG).show();
	}

    @Override
    public void onCreate() {
        super.onCreate();

		PluginApplication.attachApplication(this, Arrays.asList(PluginCrackContentTask.CRACK_INFO), false, false);
    }


    
}
