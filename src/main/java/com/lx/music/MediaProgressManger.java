/*
 * Keeps a progress value per key in memory and mirrors the map as JSON through SPUtils under one
 * fixed key. The map holds the values, and a parallel key queue keeps the order in which keys were
 * first recorded, so the oldest key is dropped once more than ten exist. The singleton loads the
 * stored JSON once, when it is first created. Every change then goes through save, which writes at
 * most once per two seconds.
 */
package com.lx.music;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lx.base.BaseApplication;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 记录播放进度
 */
public class MediaProgressManger {
    private static final String TAG = "MusicPlayer";
    private boolean showLog = true;
    private HashMap<String, Long> progressMap = new HashMap<>();//持久化数据
    private LinkedList<String> progressKeys = new LinkedList<>();//存key的集合

    private static final int saveMaxCount = 10;//最多记录数

    private Context mContext;
    private Gson gson;
    private long lastSaveTime;//上次保存时间

    public static MediaProgressManger getInstance() {
        return MusicProgressMangerHolder.INSTANCE;
    }

    private static class MusicProgressMangerHolder {
        private static final MediaProgressManger INSTANCE = new MediaProgressManger();
    }

    /**
     * Runs on the first getInstance call, so the stored progress is read before any caller can set
     * or remove a value.
     */
    private MediaProgressManger() {
        mContext = BaseApplication.getContext();
        gson = new Gson();
        getProgressMap();
    }


    /**
     * 记录进度
     */
    public void setProgress(String key, long progress) {
        try {
            if (showLog)
                KLog.i(TAG, "setProgress:" + "key:" + key + "\t" + "progress:" + progress);

            // Empty keys and values of zero or below are ignored. A value of 98 or more removes
            // the key instead, so setProgress("a", 99) clears an earlier setProgress("a", 50).
            if (TextUtils.isEmpty(key) || progress <= 0) {
                return;
            }
            //播放进度在98%内的进度才记录
            if (progress < 98) {
                progressMap.put(key, progress);//将数据保存到内存集合

                // A key that is already queued keeps its place, so eviction follows when a key was
                // first recorded, not when it was last updated.
                if (!progressKeys.contains(key)) {
                    progressKeys.addLast(key);//将key保存到队列
                }

                // The map can exceed ten by only one here. Adding an eleventh new key removes the
                // queue head from both collections.
                if (progressMap.size() > saveMaxCount) {//删除
                    progressMap.remove(progressKeys.getFirst());
                    progressKeys.removeFirst();
                    KLog.i(TAG, "删除超出数量的进度:progressKeys:" + progressKeys.size() + "\tfirst:" + progressKeys.getFirst() + "\tlast:" + progressKeys.getLast());
                }

                save();

            } else {
                remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除记录
     */
    public void remove(String key) {
        if (!TextUtils.isEmpty(key)) {

            if (showLog)
                KLog.i(TAG, "清除音频记录:" + key);

            if (progressMap.containsKey(key)) {
                progressMap.remove(key);
            }

            if (progressKeys.contains(key)) {
                progressKeys.remove(key);
            }

            save();
        }
    }

    /**
     * 保存内存集合数据到json，进行持久化
     */
    public void save() {
        long currentTime = System.currentTimeMillis();
        //超过2秒保存一次
        if (currentTime - lastSaveTime > 2 * 1000) {
            lastSaveTime = currentTime;
            String s = gson.toJson(progressMap);
            if (showLog)
                KLog.i(TAG, "保存进度到SP,内容为:" + s);
            SPUtils.put(mContext, "playprpgress", s);
        }
    }

    /**
     * 清除记录
     */
    public void clear() {
        if (showLog)
            KLog.i(TAG, "清除SP存储的进度");
        // This clears both the stored copy and the in-memory records.
        progressMap.clear();
        progressKeys.clear();
        // Writes straight to storage instead of going through save, so the two-second limit does
        // not delay clearing.
        SPUtils.put(mContext, "playprpgress", "");
    }

    /**
     * 从本地获取
     */
    private void getProgressMap() {
        String progressMapString = (String) SPUtils.get(mContext, "playprpgress", "");
        if (showLog)
            KLog.i(TAG, "progressMapString" + progressMapString);
        if (!TextUtils.isEmpty(progressMapString)) {
            progressMap = gson.fromJson(progressMapString, new TypeToken<LinkedHashMap<String, Long>>() {
            }.getType());
        }

        //key放到队列
        if (progressMap != null) {
            if (showLog)
                KLog.i(TAG, "progressMap" + progressMap.size());
            // The queue is rebuilt in the order of the stored JSON entries, and that becomes the
            // eviction order after a restart.
            for (Map.Entry entry : progressMap.entrySet()) {
                progressKeys.add((String) entry.getKey());
            }
        }
    }
}
