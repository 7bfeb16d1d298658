/*
 * Declares an activity-scoped Dagger component that injects AudioAlbumListActivity. It takes
 * shared services from AppComponent and binds the model through AudioAlbumListModule.
 */
package com.beldetro.gushi.classification.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.AudioAlbumListActivity;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AudioAlbumListModule.class)
public interface AudioAlbumListComponent {
    void inject(AudioAlbumListActivity audioAlbumListActivity);

    @Component.Builder
    interface Builder {

        /**
         * The view and activity given here become graph bindings directly, and the presenter is
         * built from them.
         */
        @BindsInstance
        Builder view(AudioAlbumListContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        Builder appComponent(AppComponent appComponent);

        AudioAlbumListComponent build();
    }
}
