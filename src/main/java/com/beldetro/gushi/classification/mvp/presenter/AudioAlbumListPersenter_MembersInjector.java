/*
 * Fills the two field-injected dependencies of AudioAlbumListPersenter. injectMembers sets both at
 * once from providers, and the static setters, which the factory calls directly, set one at a
 * time. The setters assign the package-visible fields directly, which only works because this
 * class shares the presenter's package.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioAlbumListPersenter_MembersInjector
        implements MembersInjector<AudioAlbumListPersenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Activity> activityProvider;

    /**
     * Stores the providers only. Nothing is resolved until injectMembers runs.
     */
    public AudioAlbumListPersenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Activity> activityProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.activityProvider = activityProvider;
    }

    public static MembersInjector<AudioAlbumListPersenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Activity> activityProvider) {
        return new AudioAlbumListPersenter_MembersInjector(rxErrorHandlerProvider, activityProvider);
    }

    @Override
    public void injectMembers(AudioAlbumListPersenter instance) {
        // Each call asks both providers for a value. It must run on an already constructed
        // presenter, and it overwrites any values the fields held before.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectActivity(instance, activityProvider.get());
    }

    /**
     * The annotation names the fully qualified field that this setter writes, which links the
     * method to that field.
     */
    @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.AudioAlbumListPersenter.rxErrorHandler")
    public static void injectRxErrorHandler(AudioAlbumListPersenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.AudioAlbumListPersenter.activity")
    public static void injectActivity(AudioAlbumListPersenter instance, Activity activity) {
        instance.activity = activity;
    }
}
