/*
 * Fields sent with every request; the token, version name and channel id are read from MyApp's
 * context when each instance is built, not when it is sent.
 */
package com.beldetro.gushi.me.bean.request;

import com.lx.utils.DataHelper;
import com.lx.utils.DeviceUtils;
import com.beldetro.gushi.app.MyApp;

public class BaseRequest {
    public String app_id = "1";
    public String app_type = "2";
    public String token = DataHelper.getStringSF(MyApp.getContext(), "token");
    public String app_version_name = DeviceUtils.getVersionName(MyApp.getContext());
    public String app_channel_id = DeviceUtils.getChannelId(MyApp.getContext());

}
