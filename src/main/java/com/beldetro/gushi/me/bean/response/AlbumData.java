/*
 * Holds the album list; getList returns a new empty list rather than null when none was set.
 */
package com.beldetro.gushi.me.bean.response;

import java.util.ArrayList;
import java.util.List;

public class AlbumData {
    private List<AlbumInfo> list;

    public List<AlbumInfo> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<AlbumInfo> list) {
        this.list = list;
    }
}
