/*
 * Supplies a HomeBabyAgePopWindow. Each get reads the Activity from its provider and passes it to
 * HomeModole's static provider method, whose result must not be null. This factory caches nothing;
 * DaggerHomeConmponent wraps it in DoubleCheck, which limits it to one pop window per component.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;

import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModole_ProvideHomeBabyAgePopWindowFactory implements Factory<HomeBabyAgePopWindow> {
  private final Provider<Activity> activityProvider;

  public HomeModole_ProvideHomeBabyAgePopWindowFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeBabyAgePopWindow get() {
    return provideHomeBabyAgePopWindow(activityProvider.get());
  }

  public static HomeModole_ProvideHomeBabyAgePopWindowFactory create(
      Provider<Activity> activityProvider) {
    return new HomeModole_ProvideHomeBabyAgePopWindowFactory(activityProvider);
  }

  /**
   * A static entry for callers that already hold an Activity; a null result throws a
   * NullPointerException with the message below.
   */
  public static HomeBabyAgePopWindow provideHomeBabyAgePopWindow(Activity activity) {
    return Preconditions.checkNotNull(HomeModole.provideHomeBabyAgePopWindow(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
