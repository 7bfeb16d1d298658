/*
 * Process-wide holder of the current video list, created lazily on the first getInstance call.
 * setVideoList copies the given items into the held list and, for each one, looks up its LitePal
 * download record by video id, so that a completed download plays from its local path.
 */
package com.beldetro.gushi.tv.manager;

import com.lx.msusic.entiy.VideoDownRecord;
import com.beldetro.gushi.tv.bean.VideoHomeBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoListManager {

    private static VideoListManager videoListManager;

    private List<VideoHomeBean> videoList=new ArrayList<>();

    private VideoListManager(){

    }
    public static VideoListManager getInstance(){
        if (videoListManager==null)
            videoListManager=new VideoListManager();
        return videoListManager;
    }

    /**
     * Returns the held list itself, so callers see later changes and can modify it.
     */
    public List<VideoHomeBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoHomeBean> videoList) {
        if (videoList!=null&&videoList.size()>0) {
            this.videoList.clear();
            for (VideoHomeBean song : videoList) {
                // Prefer the local file when the video has finished downloading
                List<VideoDownRecord> downRecords = LitePal.where("songId = ?", song.getVideo_id()).find(VideoDownRecord.class);
                if (downRecords != null && downRecords.size() > 0 && downRecords.get(0) != null && downRecords.get(0).getStatus() == 3&&downRecords.get(0).getPath()!=null) {
                    // The caller's bean is changed in place, since the same object is then added
                    // to the held list.
                    song.setVideo_origin_url(downRecords.get(0).getPath());
                }
                this.videoList.add(song);
            }
        }else {
            // Null or empty input swaps in a new list rather than clearing, so a list obtained
            // earlier from getVideoList keeps its old items.
            this.videoList=new ArrayList<>();
        }
    }
}
