/*
 * Provider for the HomeTopIcon list: get and the static method both call
 * HomeCompanionModole.provideHomeTopIcon and reject a null result, and create returns one shared
 * stateless factory.
 */
package com.beldetro.gushi.home.dageger;

import com.beldetro.gushi.home.bean.HomeTopIcon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeCompanionModole_ProvideHomeTopIconFactory implements Factory<List<HomeTopIcon>> {
  @Override
  public List<HomeTopIcon> get() {
    return provideHomeTopIcon();
  }

  public static HomeCompanionModole_ProvideHomeTopIconFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This factory caches nothing, so each call yields a new empty list.
   */
  public static List<HomeTopIcon> provideHomeTopIcon() {
    return Preconditions.checkNotNull(HomeCompanionModole.provideHomeTopIcon(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized on first access, so the single INSTANCE is created lazily,
   * with the JVM's class initialization guarding against races.
   */
  private static final class InstanceHolder {
    private static final HomeCompanionModole_ProvideHomeTopIconFactory INSTANCE = new HomeCompanionModole_ProvideHomeTopIconFactory();
  }
}
