package com.lx.load;

/**
 * Request types step by 10 from EVENT_BEGIN: refresh 0x010A = 0x0100 + 10, dialog 0x0128 = 0x0100
 * + 40. NONE is 0.
 */
public interface LoadingType {

    /**
     * 请求类型
     */
    int EVENT_BEGIN = 0x0100;
    /**
     * 普通Loading 如果有view 显示在view上
     * 展示普通的Loading 展示在Dialog上
     */
    int REQUEST_TYPE_NORMAL_LOAD_DIALOG = 0x0128;
    /**
     * 普通Loading 如果有view 显示在view上
     */
    int REQUEST_TYPE_NORMAL_LOAD = 0x011E;
    /**
     * 刷新
     */
    int REQUEST_TYPE_REFRESH = 0x010A;
    /**
     * 加载更多
     */
    int REQUEST_TYPE_LOAD_MORE = 0x0114;
    /**
     * 无状态
     */
    int REQUEST_TYPE_NONE = 0x0000;

}
