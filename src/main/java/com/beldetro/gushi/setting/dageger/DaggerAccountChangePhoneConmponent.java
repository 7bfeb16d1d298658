/*
 * Implementation of AccountChangePhoneConmponent that wires the change-phone screen. The Builder
 * collects the view, activity and AppComponent and rejects nulls. The constructor then builds a
 * provider chain: the repository manager and error handler are fetched from AppComponent on
 * demand, the model is built from the repository manager, and the presenter is built from the
 * model, view and error handler. inject hands the activity that presenter and the stored view.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.AccountChangePhoneActivity;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;
import com.beldetro.gushi.setting.mvp.model.AccountChangePhoneModel;
import com.beldetro.gushi.setting.mvp.model.AccountChangePhoneModel_Factory;
import com.beldetro.gushi.setting.mvp.presenter.AccountChangePhonePresenter;
import com.beldetro.gushi.setting.mvp.presenter.AccountChangePhonePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountChangePhoneConmponent implements AccountChangePhoneConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountChangePhoneModel> accountChangePhoneModelProvider;

  private Provider<AccountChangePhoneContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AccountChangePhonePresenter> accountChangePhonePresenterProvider;

  /**
   * Kept outside the provider chain so injection passes the very instance given to the builder.
   */
  private final AccountChangePhoneContract.View view;

  private DaggerAccountChangePhoneConmponent(
      AppComponent appComponentParam,
      AccountChangePhoneContract.View viewParam,
      Activity activityParam) {
    // No model or presenter is created here; initialize only builds providers, and the objects
    // appear on the first inject.
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static AccountChangePhoneConmponent.Builder builder() {
    return new DaggerAccountChangePhoneConmponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam,
      final AccountChangePhoneContract.View viewParam,
      final Activity activityParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck memoizes: the first get builds one model, and every later get on this component
    // returns that same model.
    this.accountChangePhoneModelProvider =
        DoubleCheck.provider(
            AccountChangePhoneModel_Factory.create(
                repositoryManagerProvider));

    // Wraps the given view as a provider that always returns that same instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    // Also memoized, so repeated inject calls on one component share a single presenter, which in
    // turn holds the single model.
    this.accountChangePhonePresenterProvider =
        DoubleCheck.provider(
            AccountChangePhonePresenter_Factory.create(
                (Provider) accountChangePhoneModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AccountChangePhoneActivity accountChangePhoneActivity) {
    injectAccountChangePhoneActivity(accountChangePhoneActivity);
  }

  private AccountChangePhoneActivity injectAccountChangePhoneActivity(
      AccountChangePhoneActivity instance) {
    // The presenter is set before the view. This get is what first builds the model and the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, accountChangePhonePresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements AccountChangePhoneConmponent.Builder {
    private AppComponent appComponent;

    private AccountChangePhoneContract.View view;

    private Activity activity;

    @Override
    public Builder view(AccountChangePhoneContract.View view) {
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
    public AccountChangePhoneConmponent build() {
      // Each of the three setters must have been called; a missing one makes build throw an
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, AccountChangePhoneContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountChangePhoneConmponent(appComponent, view, activity);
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
