/*
 * Dagger factory for LoadingHandler: one raw, stateless instance is shared for every type
 * argument, and each get() builds a new, unscoped handler.
 */
package com.lx;

import dagger.internal.Factory;

public final class LoadingHandler_Factory<T> implements Factory<LoadingHandler<T>> {
  @Override
  public LoadingHandler<T> get() {
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> LoadingHandler_Factory<T> create() {
    // Unchecked cast of the raw holder instance; it is sound because the factory holds no state of
    // type T.
    return InstanceHolder.INSTANCE;
  }

  public static <T> LoadingHandler<T> newInstance() {
    return new LoadingHandler<T>();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    private static final LoadingHandler_Factory INSTANCE = new LoadingHandler_Factory();
  }
}
