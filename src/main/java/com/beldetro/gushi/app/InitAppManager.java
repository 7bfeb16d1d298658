/*
 * Implements the Sdk interface, whose methods run at start-up to set up crash recovery and
 * third-party libraries. InitAppData stores the Application in the context field and creates the
 * static Handler. The other methods read that context field, so they depend on InitAppData having
 * run first. Every method returns this, so calls can be chained.
 */
package com.beldetro.gushi.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.anythink.core.api.ATSDK;
import com.lx.lxlibrary.mview.TTAdManagerHolder;
import com.lx.lxtimelibrary.thread.task.AppInitTask;
import com.lx.music.LogUtil;
import com.lx.recovery.MyCrashHandler;
import com.lx.recovery.callback.RecoveryCallback;
import com.lx.recovery.core.Recovery;
import com.qq.e.comm.managers.GDTADManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.beldetro.gushi.constant.AppConstants;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class InitAppManager implements Sdk<InitAppManager> {
  /**
   * Null until InitAppData runs; every SDK method below passes it to its library.
   */
  Application context;

  /**
   * new Handler() binds to the Looper of the thread that runs InitAppData; getHandler returns null
   * before that.
   */
  private static Handler mHandler;

  public static Handler getHandler() {
    return mHandler;
  }

  /** 初始化全局变量 */
  @Override public InitAppManager InitAppData() {
    this.context = AppInitTask.getApplication();
    mHandler = new Handler();
    // Recovery and its global handler are registered only from API 21 on; older devices run
    // without them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // 初始化
      Recovery.getInstance()
          // 开启调试
          .debug(true)
          // 后台不执行恢复
          .recoverInBackground(false)
          .recoverStack(true)
          // 开启Recovery
          .recoverEnabled(true)
          // 崩溃信息回调
          .callback(new MyCrashCallback())
          .init(context);

      // 注册Recovery全局异常捕获
      MyCrashHandler.register();
    }
    ContextUtils.getInstance().setContext(context);

    // Only secondary processes, whose name differs from the package name, get a WebView
    // data-directory suffix named after the process.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      String processName = Application.getProcessName();
      String pkgName = context.getPackageName();
      if (!pkgName.equals(processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }

    return this;
  }

  @Override
  public InitAppManager BuglySdk() {
    Context  context          = this.context;
    String   packageName      = context.getPackageName();
    // Read from /proc because Application.getProcessName exists only from API 28.
    String   processName      = getProcessName(android.os.Process.myPid());
    CrashReport.UserStrategy strategy1 = new CrashReport.UserStrategy(context);
    // Crash upload runs in the main process, or when the name could not be read and is null.
    strategy1.setUploadProcess(processName == null || processName.equals(packageName));

    // 设置X5websdk的监控回调接口（可选）
    strategy1.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

      // 在上报的Crash中附加x5webview的信息
      @Override
      public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        // Each crash report gets the WebView's extra crash message under the key x5crashInfo.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        String x5CrashInfo = WebView.getCrashExtraMessage(context);
        map.put("x5crashInfo", x5CrashInfo);

        return map;
      }

      @Override
      public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
        try {
          // UTF-8 is always supported, so the catch only satisfies the checked exception.
          return "Extra data.".getBytes("UTF-8");
        } catch (Exception e) {
          return null;
        }
      }
    });
    Bugly.init(context, "YOUR_BUGLY_APP_ID", true, strategy1);

    /* x5内核加载设置 */
    HashMap<String, Object> map = new HashMap<>();
    // These settings go to QbSdk after Bugly has been initialised, within the same step.
    map.put("use_speedy_classloader", true);
    map.put("use_dexloader_service", true);
    QbSdk.initTbsSettings(map);
    return this;
  }

  /**
   * 友盟统计
   * */
  @Override public InitAppManager UmengSdk() {
    UMConfigure.init(context, 1, "");
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    UMConfigure.setProcessEvent(true);
    return this;
  }

  /**
   * TTADManager
   * */
  @Override public InitAppManager TTAdManagerSdk() {
    //TTAdManager
    TTAdManagerHolder.init(context);
    GDTADManager.getInstance().initWith(context,"YOUR_GDT_APP_ID");
    return this;
  }

  /**
   * 极光登录SDK
   * */
  @Override public InitAppManager JiGuangSdk() {
    //极光登录
    JVerificationInterface.setDebugMode(true);
    // The empty callback discards the init result code and message.
    JVerificationInterface.init(context, 5000, (code, message) -> {
    });
    return this;
  }

  /**
   * TopOnSDK
   * */
  @Override public InitAppManager TopOnSdk() {
    //toponSdk
    ATSDK.setNetworkLogDebug(false);
    LogUtil.e("zzc", "TopOn SDK version: " + ATSDK.getSDKVersionName());
    ATSDK.integrationChecking(context);
    // The app id and key come from AppConstants.
    ATSDK.init(context, AppConstants.TopOnAppID, AppConstants.TopOnAppKey);
    return this;
  }

  /**
   * 获取当前进程名
   */
  private static String getProcessName(int pid) {
    BufferedReader reader = null;
    try {
      // cmdline holds the process name padded with NUL bytes.
      reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
      String processName = reader.readLine();
      if (!TextUtils.isEmpty(processName)) {
        // trim also drops the trailing NUL bytes because they sort below space, so "name\0\0"
        // becomes "name".
        processName = processName.trim();
      }
      return processName;
    } catch (Throwable throwable) {
      // Any failure, such as an unreadable /proc entry, is printed and leads to the null return
      // below.
      throwable.printStackTrace();
    } finally {
      try {
        // The reader is null when opening the file failed, so there is nothing to close.
        if (reader != null) {
          reader.close();
        }
      } catch (IOException exception) {
        exception.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Logs each crash detail that Recovery passes in.
   */
  public class MyCrashCallback implements RecoveryCallback {
    @Override public void stackTrace(String exceptionMessage) {
      Log.e("Crash", "exceptionMessage:" + exceptionMessage);
    }

    @Override public void cause(String cause) {
      Log.e("zxy", "cause:" + cause);
    }

    @Override public void exception(String exceptionType, String throwClassName, String throwMethodName, int throwLineNumber) {
      Log.e("Crash", "exceptionClassName:" + exceptionType);
      Log.e("Crash", "throwClassName:" + throwClassName);
      Log.e("Crash", "throwMethodName:" + throwMethodName);
      Log.e("Crash", "throwLineNumber:" + throwLineNumber);
    }

    @Override public void throwable(Throwable throwable) {

    }
  }
}
