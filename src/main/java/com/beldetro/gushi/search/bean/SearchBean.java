package com.beldetro.gushi.search.bean;

import java.util.List;

/**
 * Body of the search page's init call: the hot search keys to show before the user types.
 */
public class SearchBean {
    private List<CommonSearchKeysBean> common_search_keys;

    public List<CommonSearchKeysBean> getCommon_search_keys() {
        return common_search_keys;
    }

    public static class CommonSearchKeysBean {
        private String app_search_key;

        public String getApp_search_key() {
            return app_search_key;
        }

        public void setApp_search_key(String app_search_key) {
            this.app_search_key = app_search_key;
        }
    }
}
