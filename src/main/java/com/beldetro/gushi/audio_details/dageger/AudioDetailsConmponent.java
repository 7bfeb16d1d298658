/*
 * Declares an activity-scoped Dagger component that injects AyduiDetailsActivity, using
 * AudioDetailsModole for the model binding together with VlManager. The builder must receive the
 * contract view, the Activity and an AppComponent before build().
 */
package com.beldetro.gushi.audio_details.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.home.dageger.VlManager;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AudioDetailsModole.class, VlManager.class})
public interface AudioDetailsConmponent {
    void inject(AyduiDetailsActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AudioDetailsContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        /**
         * AppComponent is a dependency rather than a bound instance, so only its provision methods
         * reach this graph.
         */
        Builder appComponent(AppComponent appComponent);
        AudioDetailsConmponent build();
    }

}
