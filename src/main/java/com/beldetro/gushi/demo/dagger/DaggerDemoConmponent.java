/*
 * Builds the demo screen's object graph: the builder collects the view and the app-wide component,
 * initialize wires the providers, and inject gives a DemoActivity its presenter and view. The
 * presenter is built from the model, the given view and the app's error handler. The repository
 * manager and error handler are read from the app component each time their providers are asked.
 * The model and presenter are wrapped in DoubleCheck, so one component instance creates each at
 * most once and every later inject reuses them.
 */
package com.beldetro.gushi.demo.dagger;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.demo.DemoActivity;
import com.beldetro.gushi.demo.mvp.contract.DemoContract;
import com.beldetro.gushi.demo.mvp.model.DemoModel;
import com.beldetro.gushi.demo.mvp.model.DemoModel_Factory;
import com.beldetro.gushi.demo.mvp.presenter.DemoPresenter;
import com.beldetro.gushi.demo.mvp.presenter.DemoPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDemoConmponent implements DemoConmponent {
    //传入的view,注入到Activity的mView
    private final DemoContract.View view;
    /**
     * Reads the repository manager from the app component only when asked, so nothing is fetched
     * until the model is first built.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<DemoModel> demoModelProvider;
    private Provider<DemoContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<DemoPresenter> demoPresenterProvider;

    /**
     * By the time this runs, build has already rejected a missing view or app component.
     */
    private DaggerDemoConmponent(Builder builder) {
        this.view = builder.view;
        initialize(builder);
    }

    public static DemoConmponent.Builder builder() {

        return new Builder();
    }

    //这里初始化repositoryManagerProvider，demoPresenterProvider ，demoModelProvider 和 viewProvider ，rxErrorHandlerProvider
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        // DoubleCheck keeps the first model it builds, so the presenter and any later request
        // share one DemoModel per component.
        this.demoModelProvider =
                DoubleCheck.provider(DemoModel_Factory.create(repositoryManagerProvider));

        // Wraps the already-checked view so the presenter factory can receive it through the same
        // Provider interface as its other inputs.
        this.viewProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);


        //DemoModel 作为 DemoContract.Model 提供给 presenter
        this.demoPresenterProvider =
                DoubleCheck.provider(
                        DemoPresenter_Factory.create(
                                        (Provider) demoModelProvider, viewProvider, rxErrorHandlerProvider));

    }

    @Override
    public void inject(DemoActivity activity) {
        injectDemoActivity(activity);
    }
//注入 BaseActivity 里面的mvp字段
    private DemoActivity injectDemoActivity(DemoActivity instance) {
        // Calling get here is what first builds the presenter and the model behind it.
        BaseActivity_MembersInjector.injectMPresenter(instance, demoPresenterProvider.get());
        // The activity gets the same view object the presenter was built with, so both refer to
        // one view.
        BaseActivity_MembersInjector.injectMView(instance, view);
        return instance;
    }


    /**
     * Fields stay null until set, the setters reject null at once through checkNotNull, and build
     * rejects any value left unset, so the component constructor can rely on both.
     */
    private static final class Builder implements DemoConmponent.Builder {

        private DemoContract.View view;
        private AppComponent appComponent;

        @Override
        public DaggerDemoConmponent.Builder view(DemoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerDemoConmponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DemoConmponent build() {
            // For example, calling build after only view(...) leaves appComponent null, which
            // skips this check and throws at the next one, naming AppComponent.
            if (view == null) {
                throw new IllegalStateException(DemoContract.View.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDemoConmponent(this);
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Runs on every get without keeping the result, and a null from the app component
            // fails here with this message instead of later inside the presenter.
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The model factory calls this once for each model it builds, with the same null check
            // as the error handler provider.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
