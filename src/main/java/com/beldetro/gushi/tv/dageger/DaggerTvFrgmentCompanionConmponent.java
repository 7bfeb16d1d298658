/*
 * Builds the object graph for the TV fragment screen and injects it into a TvFrgment. The builder
 * collects the view, activity, fragment, title-click listener and AppComponent, rejecting nulls.
 * initialize then wires providers in dependency order: the model, the title list and adapter, the
 * layout managers and delegate adapter, and finally the presenter over all of them. DoubleCheck
 * providers cache one instance per component, so the fragment receives the same adapter, list and
 * layout objects that the presenter holds.
 */
package com.beldetro.gushi.tv.dageger;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseFragment_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter_Factory;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.tv.TvFrgment;
import com.beldetro.gushi.tv.TvFrgment_MembersInjector;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;
import com.beldetro.gushi.tv.mvp.model.TvFrgmentModel;
import com.beldetro.gushi.tv.mvp.model.TvFrgmentModel_Factory;
import com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter;
import com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerTvFrgmentCompanionConmponent implements TvFrgmentCompanionConmponent {
  /**
   * Kept as a field so injectTvFrgment can hand the fragment the exact view this component was
   * built with.
   */
  private final TvFrgmentContract.View view;

  private Provider<Activity> activityProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TvFrgmentModel> tvFrgmentModelProvider;

  private Provider<TvFrgmentContract.View> viewProvider;

  private Provider<ArrayList<HomeTabSharBean.CateBean>> provideTitleListProvider;

  private Provider<HomeTitleAdapter.OnClickItmeListenr> itmeListnerProvider;

  private Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DelegateAdapter> proideDelegateAdapterProvider;

  private Provider<TvFrgmentPresenter> tvFrgmentPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideHomeLayoutManagerProvider;

  private Provider<VirtualLayoutManager> proideVirtualLatoutManagerProvider;

  /**
   * The fragment argument is passed on to initialize together with the other inputs.
   */
  private DaggerTvFrgmentCompanionConmponent(AppComponent appComponentParam, TvFrgmentContract.View viewParam, Activity activityParam, TvFrgment tvFragmentParam, HomeTitleAdapter.OnClickItmeListenr itmeListnerParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam, tvFragmentParam, itmeListnerParam);
  }

  public static TvFrgmentCompanionConmponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final TvFrgmentContract.View viewParam, final Activity activityParam, final TvFrgment tvFragmentParam, final HomeTitleAdapter.OnClickItmeListenr itmeListnerParam) {
    // Each provider is assigned before any provider that reads it, because each factory reads the
    // Provider field at create time. Moving a line above its inputs would pass null and fail on
    // the first get.
    this.repositoryManagerProvider = new com_lx_component_AppComponent_repositoryManager(appComponentParam);
    this.tvFrgmentModelProvider = DoubleCheck.provider(TvFrgmentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Scoped, so the title adapter and the presenter receive one shared list, and items added
    // through one are seen through the other.
    this.provideTitleListProvider = DoubleCheck.provider(TvFrgmentCompanionModole_ProvideTitleListFactory.create());
    this.itmeListnerProvider = InstanceFactory.create(itmeListnerParam);
    this.homeTitleAdapterProvider = DoubleCheck.provider(HomeTitleAdapter_Factory.create(provideTitleListProvider, itmeListnerProvider));
    this.rxErrorHandlerProvider = new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);
    this.activityProvider = InstanceFactory.create(activityParam);
    // The delegate adapter below is built from this same cached virtual layout manager, which is
    // also injected into the fragment.
    this.proideVirtualLatoutManagerProvider = DoubleCheck.provider(com.beldetro.gushi.home.dageger.VlManager_ProideVirtualLatoutManagerFactory.create(activityProvider));
    this.proideDelegateAdapterProvider = DoubleCheck.provider(com.beldetro.gushi.home.dageger.VlManager_ProideDelegateAdapterFactory.create(proideVirtualLatoutManagerProvider));
    // The model provider goes in through a raw Provider cast to match the factory's parameter
    // type.
    this.tvFrgmentPresenterProvider = DoubleCheck.provider(TvFrgmentPresenter_Factory.create((Provider) tvFrgmentModelProvider, viewProvider, homeTitleAdapterProvider, provideTitleListProvider, rxErrorHandlerProvider, proideDelegateAdapterProvider));
    this.provideHomeLayoutManagerProvider = DoubleCheck.provider(com.beldetro.gushi.home.dageger.VlManager_ProvideHomeLayoutManagerFactory.create(activityProvider));
  }

  @Override
  public void inject(TvFrgment fragment) {
    injectTvFrgment(fragment);
  }

  /**
   * The presenter and view are injected first, then the four TV fields. Each get on a DoubleCheck
   * provider creates the instance on the first call and returns the cached one after that.
   */
  private TvFrgment injectTvFrgment(TvFrgment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, tvFrgmentPresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, view);
    TvFrgment_MembersInjector.injectLayoutManager(instance, provideHomeLayoutManagerProvider.get());
    TvFrgment_MembersInjector.injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
    TvFrgment_MembersInjector.injectDelegateAdapter(instance, proideDelegateAdapterProvider.get());
    TvFrgment_MembersInjector.injectVirtualLayoutManager(instance, proideVirtualLatoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements TvFrgmentCompanionConmponent.Builder {
    private TvFrgmentContract.View view;

    private Activity activity;

    private TvFrgment tvFragment;

    private HomeTitleAdapter.OnClickItmeListenr itmeListner;

    private AppComponent appComponent;

    @Override
    public Builder view(TvFrgmentContract.View view) {
      // checkNotNull throws NullPointerException at once for a null argument, so the mistake
      // surfaces at the setter rather than in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder tvFragment(TvFrgment tvFragment) {
      this.tvFragment = Preconditions.checkNotNull(tvFragment);
      return this;
    }

    @Override
    public Builder itmeListner(HomeTitleAdapter.OnClickItmeListenr itmeListner) {
      this.itmeListner = Preconditions.checkNotNull(itmeListner);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TvFrgmentCompanionConmponent build() {
      // Each check throws IllegalStateException if its setter was never called, because all five
      // inputs are required.
      Preconditions.checkBuilderRequirement(view, TvFrgmentContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(tvFragment, TvFrgment.class);
      Preconditions.checkBuilderRequirement(itmeListner, HomeTitleAdapter.OnClickItmeListenr.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTvFrgmentCompanionConmponent(appComponent, view, activity, tvFragment, itmeListner);
    }
  }

  /**
   * Not cached: every get calls AppComponent.repositoryManager again, and a null return throws
   * NullPointerException with the message below.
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

  /**
   * Same pattern for the error handler, which the presenter factory reads through this provider.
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
}
