/*
 * Measures and clears on-disk caches and formats byte counts as short size strings. The caches are
 * the song and video folders named in Api and the image_manager_disk_cache folders used by Glide.
 * Sizes come from the recursive walk in getFolderSize. They are then passed to getFormatSize,
 * which steps by 1024, or getFormatSizeBy1000, which steps by 1000. Clearing uses two recursive
 * deleters: deleteDir stops at the first failure, while deleteFolderFile keeps going and swallows
 * errors. Glide's disk cache is cleared off the main thread, and its memory cache only on it.
 */
package com.beldetro.gushi.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lx.net.api.Api;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存工具
 *
 */
public class CacheUtils {

    /**
     * 得到缓存大小
     */
    public static String getTotalCache(Context context) {
        // Counts only the song folder; getMusicAndVideoSize adds the video folder. If nothing can
        // be measured the size stays 0 and the result reads 0.0Byte.
        double cacheSize = 0;
        try {
            cacheSize += getFolderSize(new File(Api.STORAGE_SONG_FILE));
        } catch (Exception e) {
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {

        // Deletes only when external storage reports mounted; otherwise the call does nothing, and
        // no result is returned either way.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(new File(Api.STORAGE_SONG_FILE));
        }
    }

    /**
     * Works depth-first, removing children before the directory itself, because File.delete fails
     * on a non-empty directory. Returns false as soon as one child cannot be deleted, leaving the
     * remaining entries in place. A plain file is simply deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return dir != null && dir.delete();
    }

    public static long getGlideCacheSize(Context context) {
        try {
            // Measures the Glide folder in the internal cache dir. A missing folder gives 0,
            // because getFolderSize catches its own failure and returns the total gathered so far.
            return getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // The external cache copy of the Glide folder is cleared separately. Passing true also
        // removes the folder itself once it is empty.
        String ImageExternalCatchDir = context.getExternalCacheDir() + "/image_manager_disk_cache";
        deleteFolderFile(ImageExternalCatchDir, true);
    }

    /**
     * 清除图片磁盘缓存
     */
    public static void clearImageDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must not run on the main thread, so a new thread is started
            // there. On any other thread it runs inline in the caller.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片内存缓存
     */
    public static void clearImageMemoryCache(Context context) {
        try {
            //只能在主线程执行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums file lengths recursively. If listing fails, for example when the path is missing or is
     * a plain file so listFiles gives null, the exception is caught here. The total so far is
     * returned, so callers' own catch blocks are never reached.
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除指定目录下文件及目录
     */
    private static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // Null or empty paths are ignored.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {//如果下面还有文件
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFolderFile(file1.getAbsolutePath(), true);
                    }
                }
                // Children are handled first, so a directory is deleted only once everything under
                // it is gone. A directory with a leftover entry is kept. With false, only the
                // contents are removed.
                if (deleteThisPath) {
                    if (!file.isDirectory()) {//如果是文件，删除
                        file.delete();
                    } else {//目录
                        if (file.listFiles().length == 0) {//目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit whose value is below 1024. For
        // example, 1536 bytes gives 1.5 KB, printed with two half-up decimals as 1.50KB. Below
        // 1024 bytes the raw double is printed, so 500 gives 500.0Byte.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        // Reached for 1024 GB and more, reported in TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


    /**
     * 获取外部存储可用空间大小
     */
    public static long getEnableUseSpaceSize() {
        // Usable bytes on primary external storage, or 0 when it is not mounted.
        return "mounted".equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory().getUsableSpace() : 0;
    }


    /**
     * 获取音频和视频缓存的大小
     */
    public static String getMusicAndVideoSize() {
        double cacheSize = 0;
        try {
            cacheSize += getFolderSize(new File(Api.STORAGE_SONG_FILE));
        } catch (Exception e) {
        }
        try {
            cacheSize += getFolderSize(new File(Api.STORAGE_VIDEO_FILE));
        } catch (Exception e) {
        }

        // Song and video folders are summed first, then formatted in steps of 1000 rather than
        // 1024.
        return getFormatSizeBy1000(cacheSize);
    }

    /**
     * 格式化单位(1000)
     */
    public static String getFormatSizeBy1000(double size) {
        // Same steps as getFormatSize but with 1000 per unit. For example, 1,500,000 bytes gives
        // 1500 KB and then 1.5 MB, printed as 1.50M.
        double kiloByte = size / 1000;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1000;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1000;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1000;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}
