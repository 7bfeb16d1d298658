/*
 * Declares an activity-scoped Dagger component. Its builder takes a contract view instance and the
 * app-wide AppComponent, and the component fills an AudioPlaybackRecordActivity's fields from the
 * listed modules plus what AppComponent exposes.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_playback_record.AudioPlaybackRecordActivity;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 音频播放界面
 */
@ActivityScope
@Component(modules = {AudioPlayModole.class, com.beldetro.gushi.home.dageger.VlManager.class}, dependencies = AppComponent.class)
public interface AudioPlayConmponent {

    void inject(AudioPlaybackRecordActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding the view as an instance means any dependency asking for the contract view
         * receives exactly this object.
         */
        @BindsInstance Builder view(AudioPlaybackRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        AudioPlayConmponent build();

    }

}
