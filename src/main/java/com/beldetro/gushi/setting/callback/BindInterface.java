/*
 * Single-method callback that BindManager hands an open-id string to.
 */
package com.beldetro.gushi.setting.callback;

public interface BindInterface {

    void onBindWx(String wxOpenId);
}
