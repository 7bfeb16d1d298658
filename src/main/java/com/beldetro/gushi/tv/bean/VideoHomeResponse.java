package com.beldetro.gushi.tv.bean;

import java.util.List;

/**
 * A page of videos (video home layout, category video list, album video list) with the total
 * count as text.
 */
public class VideoHomeResponse {
    private List<VideoHomeBean> list;
    private String count;

    public List<VideoHomeBean> getList() {
        return list;
    }

    public void setList(List<VideoHomeBean> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }
}
