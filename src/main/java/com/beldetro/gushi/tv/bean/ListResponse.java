package com.beldetro.gushi.tv.bean;

import java.util.List;

/**
 * One page of a paged list: the items of the page and the total count, which the server sends as
 * text ("count"), so callers parse it.
 */
public class ListResponse<T> {
    private List<T> list;
    private String count;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }
}
