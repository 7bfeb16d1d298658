/*
 * Declares the start-up steps, each tagged with a grade from AppInitC.StartGrade and a thread id.
 * InitAppData has grade MAX, and the other steps use 10 to 14.
 */
package com.beldetro.gushi.app;

import com.lx.lxtimelibrary.thread.type.ModelLoadin;

// thredid: 1 在主线程执行，257 在子线程串行执行
public interface Sdk<T> {
  @ModelLoadin(grade = AppInitC.StartGrade.MAX,thredid = 1) T InitAppData();
  @ModelLoadin(grade = AppInitC.StartGrade.BUGLY_SDK,thredid = 257) T BuglySdk();
  @ModelLoadin(grade = AppInitC.StartGrade.UMENG_SDK,thredid = 257) T UmengSdk();
  @ModelLoadin(grade = AppInitC.StartGrade.TTADMANAGER_SDK,thredid = 1) T TTAdManagerSdk();
  @ModelLoadin(grade = AppInitC.StartGrade.JIGUANG_SDK,thredid = 257) T JiGuangSdk();
  @ModelLoadin(grade = AppInitC.StartGrade.TOPON_SDK,thredid = 1) T TopOnSdk();
}
