/*
 * Declares an activity-scoped Dagger component that injects BatchDownLoadActivity. It uses
 * AudioModole, so this activity gets the same model and presenter types as AudioMusicActivity. The
 * view and Activity are bound as instances, and AppComponent is a required dependency.
 */
package com.beldetro.gushi.audio_details.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_details.fragment.BatchDownLoadActivity;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.home.dageger.VlManager;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AudioModole.class, VlManager.class})
public interface BatchDownLoadConmponent {
    void inject(BatchDownLoadActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AudioDetailsContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        Builder appComponent(AppComponent appComponent);
        BatchDownLoadConmponent build();
    }
}
