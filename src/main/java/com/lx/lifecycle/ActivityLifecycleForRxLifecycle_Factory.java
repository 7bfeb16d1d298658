package com.lx.lifecycle;

import dagger.internal.Factory;

/**
 * Stateless factory shared through the holder class. Each get() returns a new instance; the
 * @Singleton caching is done by the component.
 */
public final class ActivityLifecycleForRxLifecycle_Factory implements Factory<ActivityLifecycleForRxLifecycle> {
  @Override
  public ActivityLifecycleForRxLifecycle get() {
    return newInstance();
  }

  public static ActivityLifecycleForRxLifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityLifecycleForRxLifecycle newInstance() {
    return new ActivityLifecycleForRxLifecycle();
  }

  private static final class InstanceHolder {
    private static final ActivityLifecycleForRxLifecycle_Factory INSTANCE = new ActivityLifecycleForRxLifecycle_Factory();
  }
}
