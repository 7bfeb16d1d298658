/*
 * Starts song downloads through FileDownloader and keeps one AudioDownRecord per song in LitePal,
 * rewriting its status, path, progress and byte counts as the library reports events.
 * createDownloadTask builds or reuses the record and saves it. It then starts a task whose
 * listener updates and stores that same record on each event. Each event also hands the record to
 * the per-call DownProgress and to the DownProgress objects held in listber. A song whose stored
 * record is flagged downloaded with status 3 is refused with a toast. Listeners are added and
 * removed on the instance returned by getInstance.
 */
package com.lx.music;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lx.base.BaseApplication;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.bean.Song;
import com.lx.net.api.Api;
import com.lx.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DownManager {
    /**
     * Status codes the listener writes to the record: pending and warn write 1, progress writes 2,
     * completed writes 3, paused writes 0 and error writes 4.
     */
    public static final int DOWNLOAD_PAUSED = 0;        //暂停下载
    public static final int DOWNLOAD_WAIT = 1;         //等待下载
    public static final int DOWNLOAD_START = 2;        //开始下载
    public static final int DOWNLOAD_COCOM = 3;        //下载完成
    public static final int DOWNLOAD_EROR = 4;        //下载错误
    /**
     * getInstance creates this on its first call and returns the same object afterwards, so every
     * caller shares one listber.
     */
    private static DownManager downManager;
    /**
     * Listeners registered through resListner; each callback of each task started here walks this
     * list by index.
     */
    private List<DownProgress> listber = new ArrayList<>();

    public static DownManager getInstance() {
        if (downManager == null) {
            downManager = new DownManager();
        }
        return downManager;
    }

    @SuppressLint("CheckResult")
    public void createDownloadTask(Song song, DownProgress downProgress) {
        // A null song or an empty URL stops the call with a long toast before any database lookup.
        if (song == null || TextUtils.isEmpty(song.getUrl())) {
            Toast.makeText(BaseApplication.getContext(), "地址错误", Toast.LENGTH_LONG).show();
            return;
        }

        final String url = song.getUrl();
//判断下载文件是否已经下载
        List<AudioDownRecord> nameList = LitePal.where("songId = ?", song.getId()).find(AudioDownRecord.class);
        // Skips only when the stored row is both flagged downloaded and at status 3; a row left at
        // 0, 1, 2 or 4 is reused and the download starts again.
        if (nameList != null && nameList.size() > 0 && song.getId().equals(nameList.get(0).getSongId()) && nameList.get(0).isDownload() && nameList.get(0).getStatus() == DOWNLOAD_COCOM) {
            Toast.makeText(BaseApplication.getContext(), "该文件已下载", Toast.LENGTH_LONG).show();
            return;
        }
        final AudioDownRecord finalDownloadInfo;
        // Reusing the stored row keeps its database id, which the update calls below need.
        if (nameList != null && nameList.size() > 0) {
            finalDownloadInfo = nameList.get(0);
        } else {
            finalDownloadInfo = new AudioDownRecord();
        }

        // The same getEpochDay value goes into both downdata and data; the callbacks later refresh
        // only downdata.
        int dataid = ArmsUtils.getEpochDay();
        finalDownloadInfo.setDowndata(dataid);
        finalDownloadInfo.setData(dataid);
        finalDownloadInfo.setUrl(song.getUrl());
        finalDownloadInfo.setPic(song.getCoverUrl());
        finalDownloadInfo.setSongId(song.getId());
        finalDownloadInfo.setName(song.getTitle());
        finalDownloadInfo.setMediaId(song.getAlbum_id());
        finalDownloadInfo.setDuration(song.getAlbumName());
        finalDownloadInfo.setTime(song.getDescription());
        finalDownloadInfo.setDownload(true);
        finalDownloadInfo.setDuration(song.getAlbumName());
//保存按下按钮时间和一些状态
        if (nameList != null && nameList.size() > 0) {
            finalDownloadInfo.update(finalDownloadInfo.getId());
        } else {
            finalDownloadInfo.save();
        }

        // The file name is derived from the song id, so repeated downloads of one song share a
        // path; id 42 gives STORAGE_SONG_FILE + "beldetro_songid_42.mp3".
        final String path = Api.STORAGE_SONG_FILE + "beldetro_songid_" + song.getId() + ".mp3";
        // setPath with false takes path as the full file path rather than a folder; every listener
        // method below writes to the one finalDownloadInfo built in this call.
        FileDownloader.getImpl().create(url).setPath(path, false).setCallbackProgressTimes(300).
                setMinIntervalUpdateSpeed(400).setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                finalDownloadInfo.setTotalBytes(totalBytes);
                finalDownloadInfo.setStatus(DOWNLOAD_WAIT);
                // Only a reused row gets downdata and path here; a new row first receives its path
                // in a later callback.
                if (nameList != null && nameList.size() > 0) {
                    int ids = ArmsUtils.getEpochDay();
                    finalDownloadInfo.setDowndata(ids);
                    finalDownloadInfo.setPath(path);
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                // Registered listeners hear pending before the per-call listener does.
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).pending(finalDownloadInfo);
                    }
                }
                downProgress.pending(finalDownloadInfo);
            }

            @Override
            protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                // The float cast keeps the fraction from truncating to 0; 1500 of 4000 bytes gives
                // 37. An unknown total (0 or less) gives 0.
                int percent = totalBytes > 0 ? (int) (((float) soFarBytes / totalBytes) * 100f) : 0;
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setPosition(percent);
                finalDownloadInfo.setPath(path);
                finalDownloadInfo.setStatus(DOWNLOAD_START);
                finalDownloadInfo.setUrl(task.getUrl());
                finalDownloadInfo.setTotalBytes(totalBytes);
                // The per-call listener is told before the row is stored and before the registered
                // listeners; only the percent is kept, not soFarBytes.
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
                // Status, progress (100), path and date are set and saved before any listener runs,
                // so registered listeners and the per-call listener all see status 3.
                int ids = ArmsUtils.getEpochDay();
                finalDownloadInfo.setDowndata(ids);
                finalDownloadInfo.setPath(path);
                ArmsUtils.snackbarText("下载完成");
                finalDownloadInfo.setStatus(DOWNLOAD_COCOM);
                finalDownloadInfo.setPosition(100);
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
                // Paused is the only callback that stores soFarBytes, next to totalBytes.
                finalDownloadInfo.setSoFarBytes(soFarBytes);
                if (nameList != null && nameList.size() > 0) {
                    finalDownloadInfo.update(finalDownloadInfo.getId());
                } else {
                    finalDownloadInfo.save();
                }
                // Here, as in error, the per-call listener runs before the registered ones, the
                // reverse of pending and completed.
                downProgress.paused(finalDownloadInfo);
                if (listber != null) {
                    for (int i = 0; i < listber.size(); i++) {
                        listber.get(i).paused(finalDownloadInfo);
                    }
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The Throwable is neither stored nor passed on; listeners only see status 4.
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
                // Sets status 1 and stores the row but notifies neither the per-call listener nor
                // the registered ones.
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
     * download this manager starts.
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
     * Events sent by createDownloadTask's listener; each receives the same mutable record that is
     * stored, and warn has no matching method.
     */
    public interface DownProgress {
        void pending(AudioDownRecord downloadInfo);

        void progress(AudioDownRecord downloadInfo, int progress);

        void completed(AudioDownRecord downloadInfo);

        void paused(AudioDownRecord downloadInfo);

        void error(AudioDownRecord downloadInfo);
    }
}
