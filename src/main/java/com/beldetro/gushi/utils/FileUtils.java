package com.beldetro.gushi.utils;

import android.graphics.Bitmap;

import com.lx.net.api.Api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the child avatar: the picked and cropped image is written as a JPEG into the image
 * folder (Api.STORAGE_IMG_FILE) before upload, and the folder is emptied when the screen closes.
 */
public class FileUtils {

    /**
     * Largest size, in KB, a compressed avatar is allowed to keep while quality can still drop.
     */
    private static final int MAX_SIZE_KB = 100;

    private FileUtils() {
    }

    /**
     * Writes the bitmap as a JPEG into the image folder, lowering the quality in steps of 10 (not
     * below 10) until it fits in MAX_SIZE_KB. Returns the new file, or null when the bitmap is null
     * or the file cannot be written.
     */
    public static File compressImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > MAX_SIZE_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File dir = new File(Api.STORAGE_IMG_FILE);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "head_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            baos.writeTo(fos);
            fos.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes everything inside root, sub-folders included; root itself stays. A null root means
     * the image folder that compressImage writes to. A missing folder is left alone.
     */
    public static void deleteAllFiles(File root) {
        if (root == null) {
            root = new File(Api.STORAGE_IMG_FILE);
        }
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteAllFiles(f);
            }
            f.delete();
        }
    }
}
