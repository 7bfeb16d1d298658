package com.lx;

import javax.inject.Inject;

/**
 * Typed handle a presenter gets for the data of its loading requests. Unscoped: every injection
 * gets a new one.
 */
public class LoadingHandler<T> {

    @Inject
    public LoadingHandler() {
    }
}
