/*
 * Declares access to the global AppComponent, which must never be null.
 */
package com.lx.base;

import androidx.annotation.NonNull;

import com.lx.component.AppComponent;

public interface App {

    /**
     * 获取全局AppComponent
     */
    @NonNull
    AppComponent getAppComponent();
}
