/*
 * Holds a process-wide, in-memory set of URL strings that callers mark, test and clear. Nothing is
 * persisted, so the set starts empty on each launch, and adding the same URL twice keeps one
 * entry.
 */
package com.lx.music;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录已提示过的音频地址
 */
public class MediaRecordsManger {
    private Set<String> musicUrl=new HashSet<>();

    public static MediaRecordsManger get() {

        return MediaRecordsMangerHolder.INSTANCE;
    }
    private MediaRecordsManger() {
    }

    public void clearTipRecords(){
        musicUrl.clear();
    }

    public void addTipRecords(String url){
        musicUrl.add(url);
    }
    public boolean containsTipRecords(String url){
       return musicUrl.contains(url);
    }
    private static class MediaRecordsMangerHolder {
        private static final MediaRecordsManger INSTANCE = new MediaRecordsManger();
    }
}
