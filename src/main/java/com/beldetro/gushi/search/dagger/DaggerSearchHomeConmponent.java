/*
 * Builds and holds the object graph for the search home screen. The Builder collects the view, the
 * activity and the AppComponent, and build() refuses to continue until all three are set. The
 * constructor wires providers once: repository manager to model, then model, view, error handler,
 * app manager and loading handler to the presenter. The model and the presenter are wrapped in
 * DoubleCheck, so one component instance yields exactly one of each, shared by every inject call.
 * inject then hands the presenter and the view to the activity through
 * BaseActivity_MembersInjector.
 */
package com.beldetro.gushi.search.dagger;

import com.lx.AppManager;
import com.lx.LoadingHandler_Factory;
import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.search.SearchHomeActivity;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;
import com.beldetro.gushi.search.mvp.model.SearchHomeModel;
import com.beldetro.gushi.search.mvp.model.SearchHomeModel_Factory;
import com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter;
import com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// DaggerSearchHomeConmponent.java代码是由dagger生成的，用于依赖注入
public final class DaggerSearchHomeConmponent implements SearchHomeConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchHomeModel> searchHomeModelProvider;

  private Provider<SearchHomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchHomePresenter> searchHomePresenterProvider;

  /**
   * The view is also kept as a plain field because injectSearchHomeActivity passes it on directly
   * instead of going through viewProvider.
   */
  private final SearchHomeContract.View view;

  private DaggerSearchHomeConmponent(AppComponent appComponentParam, SearchHomeContract.View viewParam, SearchHomeActivity activityParam) {

    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static SearchHomeConmponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final SearchHomeContract.View viewParam, final SearchHomeActivity activityParam){
    // Order matters: each factory captures the provider fields as they are at creation, so the
    // repository manager provider must exist before the model factory, and every input must exist
    // before the presenter factory.
    this.repositoryManagerProvider = new com_lx_component_AppComponent_repositoryManager(appComponentParam);
    this.searchHomeModelProvider =
        DoubleCheck.provider(SearchHomeModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the same view object that was given to the Builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_lx_component_AppComponent_appManager(appComponentParam);
    // The raw Provider cast lets the Provider<SearchHomeModel> pass whatever type argument the
    // presenter factory declares; LoadingHandler_Factory is unscoped, but it is read only when the
    // single presenter is first built.
    this.searchHomePresenterProvider =
        DoubleCheck.provider(
            SearchHomePresenter_Factory.create(
                (Provider) searchHomeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                LoadingHandler_Factory.create()));
  }

  @Override
  public void inject(SearchHomeActivity searchHomeActivity) {
    injectSearchHomeActivity(searchHomeActivity);
  }

  /**
   * The first call to searchHomePresenterProvider.get() creates the presenter, and through it the
   * model. Later inject calls, even for another activity, receive that same presenter.
   */
  private SearchHomeActivity injectSearchHomeActivity(SearchHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchHomePresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  /**
   * Each setter fails at once with a NullPointerException on null. A setter that was never called
   * makes build() throw an IllegalStateException naming the missing type.
   */
  private static final class Builder implements SearchHomeConmponent.Builder {
    private SearchHomeContract.View view;

    private SearchHomeActivity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(SearchHomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchHomeConmponent build() {
      Preconditions.checkBuilderRequirement(view, SearchHomeContract.View.class);
      Preconditions.checkBuilderRequirement(activity, SearchHomeActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchHomeConmponent(appComponent, view, activity);
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider with no caching: every get() asks the
   * AppComponent again and turns a null result into a NullPointerException carrying the message
   * below.
   */
  private static class com_lx_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler: a fresh delegate call on each get(), with null rejected.
   */
  private static class com_lx_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the repository manager. In this graph it is read once, when the
   * double-checked model is first created.
   */
  private static class com_lx_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
