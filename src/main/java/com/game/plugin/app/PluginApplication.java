package com.game.plugin.app;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.game.plugin.Direction;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.PluginActivityLifecycleCallbacks;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.PluginUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.utils.dex.MultiDex;
import com.game.plugin.widget.FWDataUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class PluginApplication {

    public boolean check(Context context) {
        if (!isOpenDialog) {
            return true;
        }

        try {
            mApplication.getPackageManager().getPackageInfo("com.lion.market", 0);
            return true;
        } catch (Exception e) {
            new AlertDialog.Builder(context)
                    .setMessage("请先下载安装虫虫助手，才可使用修改器功能~")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

            return false;
        }

    }


    private static final String TAG = "PluginApplication";

    public static PluginApplication mApp;

    private SharedPreferences mSharedPreferences;

    private byte[] bytes = new byte[4096];

    private List<CrackItemData> mCrackDataList;

    private Direction direction;
    private boolean iconWhite;
    private static boolean isOpenDialog;

    static {
        System.loadLibrary("mod");
    }

    public static boolean isChinese() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getCountry();
        if ("US".equals(language))
            language = mApplication.getResources().getConfiguration().locale.getLanguage();
        else
            language = locale.getLanguage();
        return Locale.CHINA.getLanguage().equals(language)
                || Locale.CHINESE.getLanguage().equals(language)
                || Locale.TAIWAN.getLanguage().equals(language)
                || Locale.TRADITIONAL_CHINESE.getLanguage().equals(language)
                || Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language);
    }

    private static Application mApplication;

    public void onCreate() {
        mApp = this;
    }

    public String getPackageName() {
        return mApplication.getPackageName();
    }

    protected void attachBaseContext(Application base) {
        mApplication = base;
        MultiDex.install(mApplication);
        SocketUtils.getIns().setApplication(base);
        FWDataUtils.getIns().attachApplication(base);
        PluginUtils.attachApplication(base);
        DisplayUtils.getIns().initApplication(base);
        BitmapUtils.getIns().attach(base);
    }

    public static void attachApplication(Application base) {
    }

    public static void attachApplication(Application base, List<CrackItemData> list, boolean iconWhite, boolean isOpenDialog) {
        base.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());
        PluginApplication.isOpenDialog = isOpenDialog;
        PluginApplication pluginApp = new PluginApplication();
        pluginApp.mCrackDataList = list;
        pluginApp.iconWhite = iconWhite;
        pluginApp.direction = Direction.LEFT_CENTER;
        pluginApp.attachBaseContext(base);
        pluginApp.onCreate();
    }

    public static void attachApplication(Application base, Direction direction, boolean iconWhite, List<CrackItemData> list) {
        base.registerActivityLifecycleCallbacks(new PluginActivityLifecycleCallbacks());
        PluginApplication pluginApp = new PluginApplication();
        pluginApp.mCrackDataList = list;
        pluginApp.direction = direction;
        pluginApp.iconWhite = iconWhite;
        pluginApp.attachBaseContext(base);
        pluginApp.onCreate();
    }

    private void copySignature() {
        try {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mApplication);
            String keystore = mSharedPreferences.getString("game.keystore", "");
            if (TextUtils.isEmpty(keystore)) {
                InputStream signatureInputStream = mApplication.getAssets().open("game.keystore");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int length;
                while ((length = signatureInputStream.read(bytes)) != -1) {
                    byteArrayOutputStream.write(bytes, 0, length);
                }
                bytes = byteArrayOutputStream.toByteArray();
                String encodeToString = Base64.encodeToString(bytes, 0);
                mSharedPreferences.edit().putString("game.keystore", encodeToString).apply();
            } else {
                bytes = Base64.decode(keystore, 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] getSignatures() {
        return bytes;
    }

    public List<CrackItemData> getCrackDataList() {
        return mCrackDataList;
    }

    public Direction getDirection() {
        return direction;
    }

    public boolean isIconWhite() {
        return iconWhite;
    }

}
