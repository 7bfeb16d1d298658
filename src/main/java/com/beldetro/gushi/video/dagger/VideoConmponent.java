/*
 * Declares the activity-scoped video details component, which takes shared services from
 * AppComponent and binds its model through VideoModole. Its builder needs the view, the app
 * component and the activity before build().
 */
package com.beldetro.gushi.video.dagger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.video.mvp.contract.VideoContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoModole.class, dependencies = AppComponent.class)
public interface VideoConmponent {
    void inject(VideoDetailsActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(VideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder activity(Activity act);

        VideoConmponent build();
    }

}
