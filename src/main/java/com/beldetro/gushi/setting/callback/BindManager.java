/*
 * Lazily created single holder for one BindInterface listener: setBindInterface replaces any
 * earlier listener, and onBindWx forwards the id to it or does nothing if none is set.
 */
package com.beldetro.gushi.setting.callback;

public class BindManager {

    private static BindManager mBindManager;

    private BindInterface bindInterface;

    private BindManager() {

    }

    public static BindManager getInstance() {
        if (mBindManager == null) {
            mBindManager = new BindManager();
        }
        return mBindManager;
    }

    public void setBindInterface(BindInterface bindInterface) {
        this.bindInterface = bindInterface;
    }

    public void onBindWx(String wxOpenId) {
        if (bindInterface != null) {
            bindInterface.onBindWx(wxOpenId);
        }
    }
}
