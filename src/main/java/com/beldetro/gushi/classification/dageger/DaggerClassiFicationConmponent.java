/*
 * Implements ClassiFicationConmponent. The Builder collects the view, activity and AppComponent,
 * build rejects any that were never set, and initialize wires the providers once. The model,
 * presenter and layout manager are each wrapped in DoubleCheck, so one component instance creates
 * at most one of each. The repository manager and error handler are read from AppComponent when
 * first needed. inject writes the presenter and view through BaseActivity_MembersInjector and then
 * the layout manager through ClassFicationAtivity_MembersInjector.
 */
package com.beldetro.gushi.classification.dageger;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.LoadingHandler_Factory;
import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.ClassFicationAtivity;
import com.beldetro.gushi.classification.ClassFicationAtivity_MembersInjector;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;
import com.beldetro.gushi.classification.mvp.model.ClassiFicationModel;
import com.beldetro.gushi.classification.mvp.model.ClassiFicationModel_Factory;
import com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter;
import com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter_Factory;
import com.beldetro.gushi.home.dageger.VlManager_ProvideHomeLayoutManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerClassiFicationConmponent implements ClassiFicationConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ClassiFicationModel> classiFicationModelProvider;

  private Provider<ClassiFicationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Activity> activityProvider;

  private Provider<ClassiFicationPersenter> classiFicationPersenterProvider;

  /**
   * Supplies the layout manager built by VlManager from the bound activity.
   */
  private Provider<RecyclerView.LayoutManager> provideHomeLayoutManagerProvider;

  private DaggerClassiFicationConmponent(
      AppComponent appComponentParam,
      ClassiFicationContract.View viewParam,
      Activity activityParam) {

    initialize(appComponentParam, viewParam, activityParam);
  }

  public static ClassiFicationConmponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam,
      final ClassiFicationContract.View viewParam,
      final Activity activityParam) {
    // Defers to AppComponent, so the repository manager is only fetched when the model is first
    // built.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck caches the first model, so the presenter always receives the same model from
    // this component.
    this.classiFicationModelProvider =
        DoubleCheck.provider(
            ClassiFicationModel_Factory.create((Provider) repositoryManagerProvider));

    // Returns exactly the view object passed to the builder on every get.
    this.viewProvider =
        InstanceFactory.<ClassiFicationContract.View>create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.activityProvider =
        InstanceFactory.<Activity>create(activityParam);

    // The factory arguments are the model, view, a loading handler, the error handler and the
    // activity, in that order. The loading handler factory is not cached, but because the
    // presenter itself is cached by DoubleCheck, only one handler is created per component.
    this.classiFicationPersenterProvider =
        DoubleCheck.provider(
            ClassiFicationPersenter_Factory.create(
                (Provider) classiFicationModelProvider,
                (Provider) viewProvider,
                LoadingHandler_Factory.create(),
                (Provider) rxErrorHandlerProvider,
                (Provider) activityProvider));

    // The layout manager is created from the activity and then cached. Repeated inject calls on
    // one component hand the activity the same LayoutManager instance.
    this.provideHomeLayoutManagerProvider =
        DoubleCheck.provider(
            VlManager_ProvideHomeLayoutManagerFactory.create((Provider) activityProvider));
  }

  @Override
  public void inject(ClassFicationAtivity classFicationAtivity) {
    injectClassFicationAtivity(classFicationAtivity);
  }

  /**
   * Fills the activity's presenter, view and layout manager fields from this component's
   * providers.
   */
  private ClassFicationAtivity injectClassFicationAtivity(ClassFicationAtivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, classiFicationPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(
        instance, viewProvider.get());
    ClassFicationAtivity_MembersInjector.injectLayoutManager(
        instance, provideHomeLayoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements ClassiFicationConmponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    private ClassiFicationContract.View view;

    @Override
    public Builder view(ClassiFicationContract.View viewParam) {
      // A null view fails here immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ClassiFicationConmponent build() {
      // If any setter was never called, build throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, ClassiFicationContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassiFicationConmponent(appComponent, view, activity);
    }
  }

  /**
   * Reads the repository manager from AppComponent on each get and rejects a null return with
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the error handler from AppComponent on each get, with the same null rejection.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
