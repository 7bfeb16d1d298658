/*
 * Implementation of AccountUnbindWxConmponent that wires the unbind screen. The Builder collects
 * the view, activity and AppComponent and rejects nulls. The constructor builds a provider chain:
 * the repository manager and error handler are fetched from AppComponent on demand, the model is
 * built from the repository manager, and the presenter from the model, view and error handler.
 * inject hands AccountUnbindWxActivity that presenter and the stored view.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.AccountUnbindWxActivity;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;
import com.beldetro.gushi.setting.mvp.model.AccountUnbindWxModel;
import com.beldetro.gushi.setting.mvp.model.AccountUnbindWxModel_Factory;
import com.beldetro.gushi.setting.mvp.presenter.AccountUnbindWxPresenter;
import com.beldetro.gushi.setting.mvp.presenter.AccountUnbindWxPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountUnbindWxConmponent implements AccountUnbindWxConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountUnbindWxModel> accountUnbindWxModelProvider;

  private Provider<AccountUnbindWxContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AccountUnbindWxPresenter> accountUnbindWxPresenterProvider;

  /**
   * Kept outside the provider chain so injection passes the very instance given to the builder.
   */
  private final AccountUnbindWxContract.View view;

  private DaggerAccountUnbindWxConmponent(
      AppComponent appComponentParam,
      AccountUnbindWxContract.View viewParam,
      Activity activityParam) {
    // Nothing but providers is built here; the model and presenter first appear when inject runs.
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static AccountUnbindWxConmponent.Builder builder() {
    return new DaggerAccountUnbindWxConmponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam,
      final AccountUnbindWxContract.View viewParam,
      final Activity activityParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck memoizes: the first get builds one model, and every later get on this component
    // returns that same model.
    this.accountUnbindWxModelProvider =
        DoubleCheck.provider(
            AccountUnbindWxModel_Factory.create(
                repositoryManagerProvider));

    // Wraps the given view as a provider that always returns that same instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    // Also memoized, so repeated inject calls on one component share a single presenter holding
    // the single model.
    this.accountUnbindWxPresenterProvider =
        DoubleCheck.provider(
            AccountUnbindWxPresenter_Factory.create(
                (Provider) accountUnbindWxModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AccountUnbindWxActivity accountUnbindWxActivity) {
    injectAccountUnbindWxActivity(accountUnbindWxActivity);
  }

  private AccountUnbindWxActivity injectAccountUnbindWxActivity(
      AccountUnbindWxActivity instance) {
    // The presenter is set before the view. This get is what first builds the model and the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, accountUnbindWxPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements AccountUnbindWxConmponent.Builder {
    private AppComponent appComponent;

    private AccountUnbindWxContract.View view;

    private Activity activity;

    @Override
    public Builder view(AccountUnbindWxContract.View view) {
      // A null is rejected at once with a NullPointerException rather than at build time.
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
    public AccountUnbindWxConmponent build() {
      // Each of the three setters must have been called; a missing one makes build throw an
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, AccountUnbindWxContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountUnbindWxConmponent(appComponent, view, activity);
    }
  }

  /**
   * Adapter that asks AppComponent on every get and fails with a NullPointerException if it
   * returns null.
   */
  private static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, applied to the error handler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
