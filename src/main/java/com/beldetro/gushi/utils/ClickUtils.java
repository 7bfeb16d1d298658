/*
 * Throttles repeated clicks and gathers device identifiers. isFastDoubleClick keeps one static
 * timestamp shared by every caller in the process. initDeviceParam stores identifiers through
 * SharedXmlUtil under the DEVICE_ keys: OAID from Android 10 on, IMEI and UUID below it, plus
 * Android ID. onActivateClick collects similar values into a JSON object that it only logs. Both
 * OAID paths start DemoHelper and then poll a one-element array that its callback fills, sleeping
 * the calling thread while they wait.
 */
package com.beldetro.gushi.utils;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lx.music.LogUtil;
import com.lx.utils.DeviceUtils;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 双击判断及设备信息工具类
 */
public class ClickUtils {
    /**
     * Time of the last click that was let through; a click inside the window does not move it.
     */
    private static long lastClickTime;

    /**
     * Returns true when called less than 800 ms after the last accepted click. For example, with
     * calls at 0, 500 and 900 ms, the call at 500 is rejected and leaves the stamp at 0, so the
     * call at 900 is accepted. A zero or negative gap counts as not fast.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public final static String DEVICE_IMEI = "device_imei";
    public final static String DEVICE_UUID = "device_uuid";
    public final static String DEVICE_OAID = "device_oaid";
    public final static String DEVICE_ANDROID_ID = "device_android_id";

    /**
     * Always returns true, whether or not any identifier was found and stored.
     */
    public static boolean initDeviceParam(Context context) {
        //获取设备信息
        final String[] oaid = new String[1];
        String imei = null;
        String uuid = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The callback writes into a one-element array because a lambda may only capture
            // effectively final locals. It also stores the OAID itself, so a value arriving after
            // polling ends is still saved.
            DemoHelper helper = new DemoHelper(_oaid -> {
                oaid[0] = _oaid;
                SharedXmlUtil.getInstance(context).write(DEVICE_OAID, oaid[0]);
            });
            helper.getDeviceIds(context);
            // Polls up to 50 times with 10 ms sleeps, about half a second, blocking the caller. If
            // the OAID arrives in time, it is written here once more and the loop stops.
            for (int i = 0; i < 50; i++) {
                if (oaid[0] != null) {
                    SharedXmlUtil.getInstance(context).write(DEVICE_OAID, oaid[0]);
                    break;
                }
                SystemClock.sleep(10);
            }
        } else {
            imei = DeviceUtils.getIMEI(context);
            if (!TextUtils.isEmpty(imei)) {
                SharedXmlUtil.getInstance(context).write(DEVICE_IMEI, imei);
            }
            uuid = DeviceUtils.getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                SharedXmlUtil.getInstance(context).write(DEVICE_UUID, uuid);
            }
        }

        // Android ID is read on every API level and saved only when non-empty.
        String android_id = DeviceUtils.getAndroidID(context);
        if (!TextUtils.isEmpty(android_id)) {
            SharedXmlUtil.getInstance(context).write(DEVICE_ANDROID_ID, android_id);
        }
        return true;
    }

    public static void onActivateClick(Context context) {
        //oaid
        final String[] oaid = new String[1];
        //imei
        String imei = "be_null";
          // Waits at most about 100 ms, ten sleeps of 10 ms, for the OAID. If none arrives, or on
          // versions below Android 10, the OAID becomes be_null.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              DemoHelper helper = new DemoHelper(_oaid -> oaid[0] = _oaid);
              helper.getDeviceIds(context);

              // 循环等待获取oaid
              for (int i = 0; i < 10; i++) {
                  if (oaid[0] == null) {
                         //如果oaid为null,等待获取oaid
                         SystemClock.sleep(10);
                  } else {
                          //获取到oaid
                                               break;
                                       }
                               }

              if (oaid[0] == null) {
                      //表示oaid一直没有被赋值
                       oaid[0] = "be_null";
                 }
         } else {
            imei = DeviceUtils.getIMEI(context);
            oaid[0] = "be_null";
         }

         String android_id = DeviceUtils.getAndroidID(context);


          String mac = DeviceUtils.getLocalMacAddress(context);
        // Fields with no source here are filled with the be_null marker, as are missing OAID and
        // IMEI values.
        String adid = "be_null";
        String cid = "be_null";
        String os = "be_null";
        String callback_url = "be_null";
        String product_name = "be_null";
        String market_name = "be_null";
        String timestamp = DateFormatUtils.long2Str(System.currentTimeMillis());

        JSONObject json = new JSONObject();
        try {
               json.put("adid", adid);
               json.put("cid", cid);
               json.put("oaid", oaid[0]);
               json.put("imei", imei);
               json.put("mac", mac);
                 json.put("androidid", android_id);
                 json.put("os", os);
                 json.put("timestamp", timestamp);
                 json.put("callback_url", callback_url);
               json.put("product_name", product_name);
               json.put("market_name", market_name);
          } catch (JSONException e) {
               e.printStackTrace();
          }
        // The JSON is only logged; nothing is sent or returned.
        LogUtil.e("onActivateClick",json.toString());
      }
    /**
     * 处理获取DeviceID
     *
     * @return 0为DeviceId, 1为Mac
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        // With a null context or a lookup that throws, both slots stay null, so callers must check
        // each entry.
        if (context != null) {
            try {
                String deviceId = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);
                deviceInfo[0] = deviceId;
                deviceInfo[1] = mac;
            } catch (Exception e) {
               }
         }
         return deviceInfo;
    }

}
