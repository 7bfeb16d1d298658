/*
 * Callback through which LoginManager hands a WeChat code to the popup.
 */
package com.beldetro.gushi.login.popwin;

public interface LoginPopInterface {
       /*
        微信授权登陆
         */
       void wxLogin(String code);

}
