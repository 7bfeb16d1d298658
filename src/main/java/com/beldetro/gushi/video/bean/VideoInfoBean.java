package com.beldetro.gushi.video.bean;

import com.beldetro.gushi.audio_details.api.bean.RelatedAlbumsBean;
import com.beldetro.gushi.tv.bean.VideoHomeBean;

import java.util.List;

/**
 * The details of one video: the video itself (media) and the albums shown as related to it.
 * Either field is null when the response leaves it out.
 */
public class VideoInfoBean {

    private VideoHomeBean media;
    private List<RelatedAlbumsBean> related_albums;

    public VideoHomeBean getMedia() {
        return media;
    }

    public List<RelatedAlbumsBean> getRelated_albums() {
        return related_albums;
    }
}
