/*
 * Paging request that adds page and page size to the base fields; the three-argument constructor
 * also replaces the default app_type.
 */
package com.beldetro.gushi.me.bean.request;

public class ListRequest extends BaseRequest {
    public String page;
    public String page_size;
    public ListRequest(String page, String page_size) {
        this.page = page;
        this.page_size = page_size;
    }
    public ListRequest(String page, String page_size, String app_type) {
        this.page = page;
        this.page_size = page_size;
        this.app_type=app_type;
    }
}
