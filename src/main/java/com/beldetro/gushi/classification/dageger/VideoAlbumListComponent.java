/*
 * Declares the activity-scoped component for the video album list screen. It depends on
 * AppComponent for shared services, takes its model binding from VideoAlbumListModule and injects
 * a VideoAlbumListActivity.
 */
package com.beldetro.gushi.classification.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.VideoAlbumListActivity;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoAlbumListModule.class, dependencies = AppComponent.class)
public interface VideoAlbumListComponent {
    void inject(VideoAlbumListActivity videoAlbumListActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(VideoAlbumListContract.View view);

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder activity(Activity activity);

        VideoAlbumListComponent build();

    }
}
