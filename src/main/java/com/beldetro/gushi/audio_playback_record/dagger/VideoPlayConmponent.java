/*
 * Activity-scoped Dagger component for VideoPlaybackRecordActivity. Its builder must receive the
 * contract view and AppComponent, and its one module, VideoPlayModole, supplies the Model binding.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_playback_record.VideoPlaybackRecordActivity;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 视频音频播放界面
 */
@ActivityScope
@Component(modules = {VideoPlayModole.class}, dependencies = {AppComponent.class})
public interface VideoPlayConmponent {
    void inject(VideoPlaybackRecordActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding the view as an instance lets the presenter factory receive this exact object.
         */
        @BindsInstance Builder view(VideoPlaybackRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoPlayConmponent build();
    }
}
