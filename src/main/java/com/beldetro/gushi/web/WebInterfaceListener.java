/*
 * Declares a one-method callback interface whose onFinish takes no arguments and returns nothing.
 */
package com.beldetro.gushi.web;

public interface WebInterfaceListener {
    void onFinish();
}
