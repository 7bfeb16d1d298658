/*
 * Shared constants for the API base URL, the success code string, and the folders where songs,
 * videos, images and lyrics are stored.
 */
package com.lx.net.api;

import android.os.Environment;

import com.lx.base.BaseApplication;

public interface Api {
    String APP_DOMAIN = "http://api.example";
    String REQUEST_SUCCESS = "0";// 成功
    String STORAGE_SONG_FILE = Environment.getExternalStorageDirectory() + "/download/gushi/music/";
    String STORAGE_VIDEO_FILE = Environment.getExternalStorageDirectory() + "/download/gushi/video/";
    /**
     * These two paths call BaseApplication.getContext() when a non-constant field here is first
     * read.
     */
    String STORAGE_IMG_FILE = BaseApplication.getContext().getExternalFilesDir("") + "/lxmusic/img/";
    String STORAGE_LRC_FILE = BaseApplication.getContext().getExternalFilesDir("") + "/lxmusic/lrc/";
}
