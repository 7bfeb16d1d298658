/*
 * Holds the order list; getList returns a new empty list rather than null when none was set.
 */
package com.beldetro.gushi.me.bean.response;

import java.util.ArrayList;
import java.util.List;

public class OrderData {
    private List<OrderInfo> list;

    public List<OrderInfo> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }
}
