/*
 * Creates ShopinFrgment objects from MainModule through one shared, stateless factory instance.
 * Each get makes a new fragment unless the caller memoizes it.
 */
package com.beldetro.gushi.main.dagger;

import com.beldetro.gushi.shopin.ShopinFrgment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideShopinFrgmentFactory implements Factory<ShopinFrgment> {
  @Override
  public ShopinFrgment get() {
    return provideShopinFrgment();
  }

  public static MainModule_ProvideShopinFrgmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopinFrgment provideShopinFrgment() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        MainModule.provideShopinFrgment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built on the first call to create, and class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideShopinFrgmentFactory INSTANCE =
        new MainModule_ProvideShopinFrgmentFactory();
  }
}
