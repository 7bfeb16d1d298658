/*
 * Factory that builds a DemoModel from a repository manager provider: get asks the provider each
 * time and returns a new model, while create and newInstance are the static ways in used by the
 * component or by direct callers.
 */
package com.beldetro.gushi.demo.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoModel_Factory implements Factory<DemoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DemoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DemoModel get() {
        // Nothing is kept here, and it is the component's DoubleCheck wrapper that keeps a single
        // model.
        return newInstance(repositoryManagerProvider.get());
    }

    public static DemoModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DemoModel_Factory(repositoryManagerProvider);
    }

    public static DemoModel newInstance(IRepositoryManager repositoryManager) {
        return new DemoModel(repositoryManager);
    }
}
