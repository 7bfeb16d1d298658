/*
 * Declares an activity-scoped Dagger component that injects AudioMusicActivity. Its builder binds
 * the contract view and the Activity as instances and takes AppComponent as a dependency.
 * AudioModole supplies the model binding, alongside VlManager.
 */
package com.beldetro.gushi.audio_details.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.home.dageger.VlManager;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AudioModole.class, VlManager.class})
public interface AudioConmponent {
    void inject(AudioMusicActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AudioDetailsContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        /**
         * AppComponent is a component dependency, not bound as an instance, so only its exposed
         * methods feed this graph.
         */
        Builder appComponent(AppComponent appComponent);
        AudioConmponent build();
    }

}
