package com.beldetro.gushi.app;

public interface AppInitC {
  /**
   * Startup grades read by ModelLoadin in Sdk. MAX is used only for the global setup in
   * InitAppData.
   */
  interface StartGrade {
    int MAX = 1000;
    int LIULISHUO = 4;               //流利说
    int FACE_BOOK = 6;               //Facebook
    int BUGLY_SDK = 10;              //BuglySdk
    int UMENG_SDK = 11;              //友盟统计
    int TTADMANAGER_SDK = 12;        //TTADmanager
    int JIGUANG_SDK = 13;            //极光登录
    int TOPON_SDK = 14;              //TopOn 聚合SDK
  }
}
