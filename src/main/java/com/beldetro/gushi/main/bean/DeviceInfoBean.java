package com.beldetro.gushi.main.bean;

/**
 * Answer to the device-info upload. is_first_install is "1" when the server sees this device for
 * the first time.
 */
public class DeviceInfoBean {
    private String is_first_install;

    public String getIs_first_install() {
        return is_first_install;
    }
}
