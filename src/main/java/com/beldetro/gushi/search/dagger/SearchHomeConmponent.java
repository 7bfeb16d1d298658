/*
 * Declares the activity-scoped component for the search home screen, using the SearchHomeModole
 * and VlManager modules and taking the rest from AppComponent.
 */
package com.beldetro.gushi.search.dagger;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.dageger.VlManager;
import com.beldetro.gushi.search.SearchHomeActivity;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = {
            SearchHomeModole.class,
            VlManager.class,
    },
    dependencies = AppComponent.class)
public interface SearchHomeConmponent {
  void inject(SearchHomeActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(SearchHomeContract.View view);

    @BindsInstance
    Builder activity(SearchHomeActivity activity);

    Builder appComponent(AppComponent appComponent);

    SearchHomeConmponent build();
  }
}
