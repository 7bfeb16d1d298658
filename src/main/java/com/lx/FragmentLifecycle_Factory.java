package com.lx;

import dagger.internal.Factory;

/**
 * Stateless factory shared through the holder class. Each get() returns a new FragmentLifecycle;
 * the @Singleton caching is done by the component.
 */
public final class FragmentLifecycle_Factory implements Factory<FragmentLifecycle> {
  @Override
  public FragmentLifecycle get() {
    return newInstance();
  }

  public static FragmentLifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentLifecycle newInstance() {
    return new FragmentLifecycle();
  }

  private static final class InstanceHolder {
    private static final FragmentLifecycle_Factory INSTANCE = new FragmentLifecycle_Factory();
  }
}
