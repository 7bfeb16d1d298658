/*
 * Implements ChildConmponent. The builder requires the view, the activity and AppComponent, the
 * constructor wires the providers, and inject gives a ChildActivity a presenter and the bound
 * view. The model is shared within one component, while each inject call builds a new
 * ChildPresenter holding that model, the view and AppComponent's error handler.
 */
package com.beldetro.gushi.child.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.beldetro.gushi.child.ChildActivity;
import com.beldetro.gushi.child.mvp.contract.ChildContract;
import com.beldetro.gushi.child.mvp.model.ChildModel;
import com.beldetro.gushi.child.mvp.model.ChildModel_Factory;
import com.beldetro.gushi.child.mvp.presenter.ChildPresenter;
import com.beldetro.gushi.child.mvp.presenter.ChildPresenter_Factory;
import com.beldetro.gushi.child.mvp.presenter.ChildPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerChildConmponent implements ChildConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the ChildModel and later calls return that
   * same instance for this component's lifetime.
   */
  private Provider<ChildModel> childModelProvider;

  private final AppComponent appComponent;

  private final ChildContract.View view;

  private DaggerChildConmponent(
      AppComponent appComponentParam, ChildContract.View viewParam, Activity activityParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static ChildConmponent.Builder builder() {
    return new Builder();
  }

  private ChildPresenter getChildPresenter() {
    // Constructor injection comes first, then member injection adds the error handler, so a
    // presenter built without this step would have no mErrorHandler.
    return injectChildPresenter(ChildPresenter_Factory.newInstance(childModelProvider.get(), view));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, ChildContract.View viewParam, Activity activityParam) {
    // The repository provider is built first because childModelProvider wraps it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.childModelProvider =
        DoubleCheck.provider(ChildModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(ChildActivity activity) {
    injectChildActivity(activity);
  }

  private ChildPresenter injectChildPresenter(ChildPresenter instance) {
    // AppComponent.rxErrorHandler() must not return null; a null fails here with a
    // NullPointerException that carries the given message.
    ChildPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChildActivity injectChildActivity(ChildActivity instance) {
    // The presenter is built before the view is set, and both go through BaseActivity's member
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getChildPresenter());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements ChildConmponent.Builder {
    private ChildContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(ChildContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChildConmponent build() {
      // Each setter already rejects null, so these checks fail only when a setter was never
      // called, and they throw an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, ChildContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChildConmponent(appComponent, view, activity);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called each time the model factory needs a manager; a null from AppComponent is rejected
      // with a NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
