/*
 * Starts video downloads through FileDownloader and keeps a VideoDownRecord per video in LitePal,
 * updating its status, path, progress and byte counts from library events. createDownloadTask
 * takes the record itself as input: it reuses the stored row with the same songId or saves the
 * given record. The file path is then built from the row's database id and the task is started.
 * Its listener updates and stores that record on each event and passes it to the per-call
 * DownProgress and the registered ones in listber. A row already flagged downloaded with status 3
 * is refused with a toast.
 */
package com.lx.music;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lx.base.BaseApplication;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.net.api.Api;
import com.lx.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DownVideoManager {
    /**
     * Status codes the listener writes: pending and warn write 1, progress writes 2, completed
     * writes 3, paused writes 0 and error writes 4.
     */
    public static final int DOWNLOAD_PAUSED = 0;        //暂停下载
    public static final int DOWNLOAD_WAIT = 1;         //等待下载
    public static final int DOWNLOAD_START = 2;        //开始下载
    public static final int DOWNLOAD_COCOM = 3;        //下载完成
    public static final int DOWNLOAD_EROR = 4;        //下载错误
    /**
     * getInstance creates this on its first call, so all callers share one listener list.
     */
    private static DownVideoManager downManager;
    /**
     * Every callback of every video task started here walks this list by index.
     */
    private List<DownProgress> listber = new ArrayList<>();

    public static DownVideoManager getInstance() {
        if (downManager == null) {
            downManager = new DownVideoManager();
        }
        return downManager;
    }

    @SuppressLint("CheckResult")
    public void createDownloadTask(VideoDownRecord song, DownProgress downProgress) {
        // A null record or an empty URL stops the call with a long toast before any lookup.
        if (song == null || TextUtils.isEmpty(song.getUrl())) {
            Toast.makeText(BaseApplication.getContext(), "地址错误", Toast.LENGTH_LONG).show();
            return;
        }

        final String url = song.getUrl();
//判断下载文件是否已经下载
        List<VideoDownRecord> nameList = LitePal.where("songId = ?", song.getSongId()).find(VideoDownRecord.class);
        // Only a row both flagged downloaded and at status 3 is refused; a row at 0, 1, 2 or 4 is
        // downloaded again.
        if (nameList != null && nameList.size() > 0 && song.getSongId().equals(nameList.get(0).getSongId()) && nameList.get(0).isDownload() && nameList.get(0).getStatus() == DOWNLOAD_COCOM) {
            Toast.makeText(BaseApplication.getContext(), "该文件已下载", Toast.LENGTH_LONG).show();
            return;
        }
        final VideoDownRecord finalDownloadInfo;
        if (nameList != null && nameList.size() > 0) {
            finalDownloadInfo = nameList.get(0);
        } else {
            // With no stored row the caller's own record is saved and then changed by every
            // callback, so the caller's object shows the live status.
            finalDownloadInfo = song;
        }

        // Only the dates and the downloaded flag are set here; url, name and the other fields come
        // from the record that was passed in.
        int dataid = ArmsUtils.getEpochDay();
        finalDownloadInfo.setDowndata(dataid);
        finalDownloadInfo.setData(dataid);
        finalDownloadInfo.setDownload(true);
//保存按下按钮时间和一些状态
        if (nameList != null && nameList.size() > 0) {
            finalDownloadInfo.update(finalDownloadInfo.getId());
        } else {
            finalDownloadInfo.save();
        }

        // Built after the save above because it uses the database id, not the songId; an id of 12
        // gives STORAGE_VIDEO_FILE + "beldetro_videoid_12.mp4".
        final String path = Api.STORAGE_VIDEO_FILE + "beldetro_videoid_" + finalDownloadInfo.getId() + ".mp4";
        // setPath with false takes path as the full file path; each listener method below writes
        // to the same finalDownloadInfo.
        FileDownloader.getImpl().create(url).setPath(path, false).setCallbackProgressTimes(300).
                setMinIntervalUpdateSpeed(400).setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                finalDownloadInfo.setTotalBytes(totalBytes);
                finalDownloadInfo.setStatus(DOWNLOAD_WAIT);
                // Only a reused row gets downdata and path set here; a newly saved row first
                // receives its path in a later callback.
                if (nameList != null && nameList.size() > 0) {
                    int ids = ArmsUtils.getEpochDay();
                    finalDownloadInfo.setDowndata(ids);
                    finalDownloadInfo.setPath(path);
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                // Registered listeners hear pending before the per-call listener.
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).pending(finalDownloadInfo);
                    }
                }
                downProgress.pending(finalDownloadInfo);
            }

            @Override
            protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                // 1500 of 4000 bytes gives 37; an unknown total (0 or less) gives 0.
                int percent = totalBytes > 0 ? (int) (((float) soFarBytes / totalBytes) * 100f) : 0;
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setPosition(percent);
                finalDownloadInfo.setPath(path);
                finalDownloadInfo.setStatus(DOWNLOAD_START);
                finalDownloadInfo.setUrl(task.getUrl());
                finalDownloadInfo.setTotalBytes(totalBytes);
                // The per-call listener gets the percent before the row is stored and before the
                // registered listeners; soFarBytes is not kept here.
                downProgress.progress(finalDownloadInfo, percent);
                if (nameList != null && nameList.size() > 0) {
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).progress(finalDownloadInfo, percent);
                    }
                }
            }

            @Override
            protected void completed(final BaseDownloadTask task) {
                // The record is marked complete and saved before any listener runs, so registered
                // listeners and the per-call listener all see status 3.
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setPath(path);
                ArmsUtils.snackbarText("下载完成");
                finalDownloadInfo.setStatus(DOWNLOAD_COCOM);
                finalDownloadInfo.setUrl(task.getUrl());
                if (nameList != null && nameList.size() > 0) {
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).completed(finalDownloadInfo);
                    }
                }
                downProgress.completed(finalDownloadInfo);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                finalDownloadInfo.setStatus(DOWNLOAD_PAUSED);
                finalDownloadInfo.setPath(path);
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setUrl(task.getUrl());
                finalDownloadInfo.setTotalBytes(totalBytes);
                // Paused is the only callback that stores soFarBytes.
                finalDownloadInfo.setSoFarBytes(soFarBytes);
                if (nameList != null && nameList.size() > 0) {
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                // The per-call listener runs first here and in error, the reverse of pending and
                // completed.
                downProgress.paused(finalDownloadInfo);
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).paused(finalDownloadInfo);
                    }
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The Throwable is not stored or passed on; listeners see only status 4.
                finalDownloadInfo.setStatus(DOWNLOAD_EROR);
                finalDownloadInfo.setPath(path);
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setUrl(task.getUrl());
                if (nameList != null && nameList.size() > 0) {
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                downProgress.error(finalDownloadInfo);
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).error(finalDownloadInfo);
                    }
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // Sets status 1 and stores the row without notifying any listener.
                finalDownloadInfo.setStatus(DOWNLOAD_WAIT);
                finalDownloadInfo.setPath(path);
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setUrl(task.getUrl());
                if (nameList != null && nameList.size() > 0) {
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
            }
        }).start();

    }

    /**
     * Listeners are added here and removed with unResListner, and each one gets events from every
     * video download.
     */
    public void resListner(DownProgress downProgress) {
        listber.add(downProgress);
    }

    /**
     * List.remove drops only the first equal entry, so a listener added twice must be removed
     * twice.
     */
    public void unResListner(DownProgress downProgress) {
        listber.remove(downProgress);
    }

    /**
     * Events from createDownloadTask's listener; each gets the same mutable record that is stored,
     * and warn has no matching method.
     */
    public interface DownProgress {
        void pending(VideoDownRecord downloadInfo);

        void progress(VideoDownRecord downloadInfo, int progress);

        void completed(VideoDownRecord downloadInfo);

        void paused(VideoDownRecord downloadInfo);

        void error(VideoDownRecord downloadInfo);
    }
}
