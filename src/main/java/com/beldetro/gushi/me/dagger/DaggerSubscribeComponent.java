/*
 * Assembles the object graph for SubscribeActivity from three inputs: the screen's view, its
 * Activity and the app-wide AppComponent. The Builder null-checks each input and will not build
 * until all three are set. The constructor then wires a chain of providers once. Model, layout
 * manager, adapter and presenter are cached per component, so every get on one instance returns
 * the same object. Repository, error handler and app manager are fetched from AppComponent on each
 * call. inject then pushes the presenter, view, layout manager and adapter into the activity's
 * fields.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.AppManager;
import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.me.SubscribeActivity;
import com.beldetro.gushi.me.SubscribeActivity_MembersInjector;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;
import com.beldetro.gushi.me.mvp.model.SubscribeModel;
import com.beldetro.gushi.me.mvp.model.SubscribeModel_Factory;
import com.beldetro.gushi.me.mvp.presenter.SubscribePresenter;
import com.beldetro.gushi.me.mvp.presenter.SubscribePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own graph, so a second component yields a separate presenter, adapter
 * and layout manager.
 */
public final class DaggerSubscribeComponent implements SubscribeComponent {

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<SubscribeModel> subscribeModelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Activity> activityProvider;

    /**
     * Cached, so the activity's layout manager and the one wrapped by the adapter are the same
     * object.
     */
    private Provider<VirtualLayoutManager> proideVirtualLatoutManagerProvider;

    private Provider<DelegateAdapter> proideDelegateAdapterProvider;

    private Provider<SubscribePresenter> subscribePresenterProvider;

    private Provider<SubscribeContract.View> viewProvider;
    /**
     * Kept as a plain field so inject can hand the view over without going through viewProvider;
     * both refer to the same object.
     */
    private final SubscribeContract.View view;
    private DaggerSubscribeComponent(
            AppComponent appComponentParam,
            SubscribeContract.View viewParam,
            Activity activityParam){
        this.view = viewParam;
        initialize(appComponentParam,viewParam,activityParam);
    }

    public static SubscribeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before a later line passes it to a factory. create only stores the
     * reference it is given, so moving a line earlier would capture a null field and fail on the
     * first get.
     */
    private void initialize(
            final AppComponent appComponentParam,
            final SubscribeContract.View viewParam,
            final Activity activityParam) {
        this.repositoryManagerProvider =
                new com_lx_component_AppComponent_repositoryManager(appComponentParam);

        // DoubleCheck builds the model on the first get and returns that object afterwards, so the
        // presenter and any later caller share one model.
        this.subscribeModelProvider =
                DoubleCheck.provider(SubscribeModel_Factory.create(repositoryManagerProvider));

        this.viewProvider=InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider =
                new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);

        this.appManagerProvider =
                new com_lx_component_AppComponent_appManager(appComponentParam);

        this.activityProvider = InstanceFactory.create(activityParam);
        // Wrapped in DoubleCheck so the adapter created below and the activity injected later see
        // one VirtualLayoutManager built from activityParam.
        this.proideVirtualLatoutManagerProvider =
                DoubleCheck.provider(VlManager_ProideVirtualLatoutManagerFactory.create(activityProvider));

        this.proideDelegateAdapterProvider =
                DoubleCheck.provider(VlManager_ProideDelegateAdapterFactory.create(proideVirtualLatoutManagerProvider));

        // The presenter depends on every provider above. The raw cast drops the generic type of
        // the SubscribeModel provider so it fits the factory's parameter. This relies on
        // SubscribeModule binding SubscribeModel as SubscribeContract.Model.
        this.subscribePresenterProvider =
                DoubleCheck.provider(
                        SubscribePresenter_Factory.create(
                                (Provider) subscribeModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                appManagerProvider,
                                proideDelegateAdapterProvider));
    }

    @Override
    public void inject(SubscribeActivity activity) {
        injectSubscribeActivity(activity);
    }

    /**
     * Calling inject again with the same component hands the same presenter, layout manager and
     * adapter to the target, since those providers are cached.
     */
    private SubscribeActivity injectSubscribeActivity(SubscribeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());

        BaseActivity_MembersInjector.injectMView(instance,view);
        SubscribeActivity_MembersInjector.injectVirtualLayoutManager(
                instance, proideVirtualLatoutManagerProvider.get());
        SubscribeActivity_MembersInjector.injectDelegateAdapter(
                instance, proideDelegateAdapterProvider.get());
        return instance;
    }

    private static final class Builder implements SubscribeComponent.Builder {
        private SubscribeContract.View view;

        private Activity activity;

        private AppComponent appComponent;

        @Override
        public Builder view(SubscribeContract.View view) {
            // checkNotNull throws at once on null, so a bad input is reported at the setter call
            // rather than at build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }


        @Override
        public SubscribeComponent build() {
            // Each check throws IllegalStateException if that setter was never called; all three
            // inputs are required.
            Preconditions.checkBuilderRequirement(view, SubscribeContract.View.class);
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSubscribeComponent(appComponent, view, activity);
        }
    }

    /**
     * Adapts AppComponent.appManager to a Provider without caching: each get calls the component
     * method again and throws if it returns null.
     */
    private static class com_lx_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_lx_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the error handler; each get asks AppComponent anew.
     */
    private static class com_lx_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_lx_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the repository manager consumed by the model factory.
     */
    private static class com_lx_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_lx_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }


}
