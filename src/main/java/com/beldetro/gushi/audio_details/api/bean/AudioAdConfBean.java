package com.beldetro.gushi.audio_details.api.bean;

import java.util.List;

/**
 * One ad configuration entry of an album response (AudioAumdBean.ad_list). It holds the ads of
 * this slot in ad_list; each ad is described by a key/value list (param_list). Getters only
 * return what Gson filled in, so an unset list is null.
 */
public class AudioAdConfBean {

    private List<AdSecondList> ad_list;

    public List<AdSecondList> getAd_list() {
        return ad_list;
    }

    /**
     * One ad of the slot. Its content is the param_list of key/value pairs.
     */
    public static class AdSecondList {

        private List<AdParamList> param_list;

        public List<AdParamList> getParam_list() {
            return param_list;
        }
    }

    /**
     * One key/value pair of an ad. content_key names the field ("url", "icon", "button", "title",
     * "description"); content_value holds the text and content_value_url the address of an
     * uploaded file such as the icon.
     */
    public static class AdParamList {

        private String content_key;
        private String content_value;
        private String content_value_url;

        public String getContent_key() {
            return content_key;
        }

        public String getContent_value() {
            return content_value;
        }

        public String getContent_value_url() {
            return content_value_url;
        }
    }
}
