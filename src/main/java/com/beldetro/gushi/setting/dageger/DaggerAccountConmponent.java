/*
 * Implementation of AccountConmponent that wires the account screen. The Builder collects the
 * view, activity and AppComponent and rejects nulls. The constructor sets up providers: the
 * repository manager and error handler come from AppComponent on each request, the model is built
 * from the repository manager, and the presenter from the model, view and error handler. inject
 * gives AccountActivity the presenter and the stored view.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.AccountActivity;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;
import com.beldetro.gushi.setting.mvp.model.AccountModel;
import com.beldetro.gushi.setting.mvp.model.AccountModel_Factory;
import com.beldetro.gushi.setting.mvp.presenter.AccountPresenter;
import com.beldetro.gushi.setting.mvp.presenter.AccountPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountConmponent implements AccountConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountModel> accountModelProvider;

  private Provider<AccountContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  /**
   * Stored directly so injection passes the same instance the builder received.
   */
  private final AccountContract.View view;

  private DaggerAccountConmponent(
      AppComponent appComponentParam,
      AccountContract.View viewParam,
      Activity activityParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static AccountConmponent.Builder builder() {
    return new DaggerAccountConmponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam,
      final AccountContract.View viewParam,
      final Activity activityParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // Not wrapped in DoubleCheck, so each get builds a new AccountModel. In practice one model is
    // built per presenter creation, because the presenter provider below is memoized.
    this.accountModelProvider =
            AccountModel_Factory.create(repositoryManagerProvider);

    // Provider that always returns the builder's view instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    // Memoized: the first get builds the presenter, and repeated inject calls on this component
    // reuse it.
    this.accountPresenterProvider =
        DoubleCheck.provider(
            AccountPresenter_Factory.create(
                (Provider) accountModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    // The presenter is set before the view. This get is what first creates the model and the
    // presenter, since initialize only built providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements AccountConmponent.Builder {
    private AppComponent appComponent;

    private AccountContract.View view;

    private Activity activity;

    @Override
    public Builder view(AccountContract.View view) {
      // A null is rejected immediately with a NullPointerException.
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
    public AccountConmponent build() {
      // All three setters are required; a missing one makes build throw an IllegalStateException
      // naming that type.
      Preconditions.checkBuilderRequirement(view, AccountContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountConmponent(appComponent, view, activity);
    }
  }

  /**
   * Asks AppComponent on every get and fails with a NullPointerException if it returns null.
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
   * Same pattern, applied to the error handler.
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
