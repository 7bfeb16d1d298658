/*
 * Application subclass that sets WeChat share credentials at construction and installs multidex
 * and Tinker in attachBaseContext. onCreate then hands start-up to AppInitTask with the Sdk
 * interface and InitAppManager.
 */
package com.beldetro.gushi.app;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.lx.base.BaseApplication;
import com.lx.lxtimelibrary.thread.task.AppInitTask;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.PlatformConfig;

public class MyApp  extends BaseApplication {

    public MyApp(){
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the two classes are passed; AppInitTask calls the start-up methods itself.
        AppInitTask.init(this, Sdk.class, InitAppManager.class);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed in attachBaseContext so classes in secondary dex files can load
        // before onCreate.
        super.attachBaseContext(base);
        //分包处理
        MultiDex.install(base);

        //tinker
        /***** Tinker SDK start *******/
        Beta.installTinker();
        /***** Tinker SDK end *******/
    }
}
