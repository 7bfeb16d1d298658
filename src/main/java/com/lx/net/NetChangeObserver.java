package com.lx.net;

import com.lx.utils.NetUtils;

/**
 * Told by {@link NetStateReceiver} when the device's connection comes or goes. Override the
 * callbacks of interest; both run on the main thread.
 */
public class NetChangeObserver {

    /**
     * A network is connected again, or its type changed.
     *
     * @param type the connection now in use
     */
    public void onNetConnected(NetUtils.NetType type) {
    }

    /**
     * The last network was lost.
     */
    public void onNetDisConnect() {
    }
}
