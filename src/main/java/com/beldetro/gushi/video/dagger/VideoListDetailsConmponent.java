/*
 * Declares the activity-scoped video list details component. It draws on AppComponent and on two
 * modules: VideoListDetailsModole for the model binding and the VlManager from the
 * com.beldetro.gushi.home.dageger package, not the one in this package. The view and the activity
 * are bound as instances through the builder.
 */
package com.beldetro.gushi.video.dagger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {VideoListDetailsModole.class,com.beldetro.gushi.home.dageger.VlManager.class},dependencies = AppComponent.class)
public interface VideoListDetailsConmponent {


    void inject(VideoListDetailsActivity videoListDetailsActivity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(VideoListDetailsContract.View view);
        Builder appComponent(AppComponent appComponent);
        @BindsInstance
        Builder activity(Activity act);

        VideoListDetailsConmponent build();

    }
}
