/*
 * Wraps one list of HomeItemBean entries; the package-private field is null until set, and the
 * getter returns that same list object.
 */
package com.beldetro.gushi.home.bean;

import java.util.List;

public class UserInfo {
    List<HomeItemBean> guess_you_will_listen;

    public List<HomeItemBean> getGuess_you_will_listen() {
        return guess_you_will_listen;
    }

    public void setGuess_you_will_listen(List<HomeItemBean> guess_you_will_listen) {
        this.guess_you_will_listen = guess_you_will_listen;
    }
}
