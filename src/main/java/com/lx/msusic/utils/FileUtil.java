package com.lx.msusic.utils;

import com.lx.net.api.Api;

import java.io.File;

/**
 * Deletes downloaded media: one track or video file by the name DownManager / DownVideoManager
 * gave it, or a whole download folder.
 */
public class FileUtil {

    /**
     * Deletes dir with everything under it (or dir itself when it is a file).
     *
     * @return true when nothing is left at that place, also when there was nothing to begin with
     */
    public static boolean deleteDirWihtFile(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirWihtFile(child);
                }
            }
        }
        if (dir.exists()) {
            dir.delete();
        }
        return !dir.exists();
    }

    /**
     * Deletes the downloaded file of track songId, with FileDownloader's unfinished ".temp" part.
     *
     * @return true when neither file is left
     */
    public static boolean deleteDirAudioFile(String songId) {
        return deleteDownload(Api.STORAGE_SONG_FILE + "beldetro_songid_" + songId + ".mp3");
    }

    /**
     * Deletes the downloaded file of the video whose download record has row id recordId, with its
     * ".temp" part.
     *
     * @return true when neither file is left
     */
    public static boolean deleteDirVideoFile(String recordId) {
        return deleteDownload(Api.STORAGE_VIDEO_FILE + "beldetro_videoid_" + recordId + ".mp4");
    }

    private static boolean deleteDownload(String path) {
        boolean file = deleteDirWihtFile(new File(path));
        boolean temp = deleteDirWihtFile(new File(path + ".temp"));
        return file && temp;
    }
}
