/*
 * Wires the app-wide object graph for one Application: the builder takes the Application, the
 * constructor hands it to initialize, which chains provider factories, and each accessor method
 * calls get() on one of those providers. BaseApplication.onCreate builds it and at once asks for
 * both activity lifecycle callbacks, which pull in AppManager, the fragment callbacks' providers
 * and the Application. Other objects, such as the OkHttpClient, Gson and Retrofit, are first
 * created when an accessor or a dependent object asks for them, not in initialize.
 */
package com.lx.component;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.lx.AppManager;
import com.lx.FragmentLifecycle;
import com.lx.FragmentLifecycle_Factory;
import com.lx.cach.Cache;
import com.lx.lifecycle.ActivityLifecycle;
import com.lx.lifecycle.ActivityLifecycleForRxLifecycle;
import com.lx.lifecycle.ActivityLifecycleForRxLifecycle_Factory;
import com.lx.lifecycle.ActivityLifecycle_Factory;
import com.lx.net.IRepositoryManager;
import com.lx.net.RepositoryManager;
import com.lx.net.RepositoryManager_Factory;
import com.lx.net.erro.ResponseErrorListener;
import com.lx.net.erro.RxErrorHandler;
import com.lx.net.imageloader.BaseImageLoaderStrategy;
import com.lx.net.imageloader.ImageLoader;
import com.lx.net.imageloader.ImageLoader_Factory;
import com.lx.net.module.AppModule_ProvideAppManagerFactory;
import com.lx.net.module.AppModule_ProvideFragmentLifecyclesFactory;
import com.lx.net.module.AppModule_ProvideGsonFactory;
import com.lx.net.module.ClientModule_ProvideClientBuilderFactory;
import com.lx.net.module.ClientModule_ProvideClientFactory;
import com.lx.net.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.lx.net.module.ClientModule_ProvideRetrofitFactory;
import com.lx.net.module.ClientModule_ProvideRxErrorHandlerFactory;
import com.lx.net.module.GlobalConfigModule_ProvideCacheFactoryFactory;
import com.lx.net.module.GlobalConfigModule_ProvideCacheFileFactory;
import com.lx.net.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.lx.net.module.GlobalConfigModule_ProvideImageLoaderStrategyFactory;
import com.lx.net.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements AppComponent for the one Application. Every binding here is @Singleton, so each
 * DoubleCheck provider builds its object on the first get() and returns it from then on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returned as is by application(); the factories reach the same object through
   * applicationProvider instead.
   */
  private final Application application;

  /**
   * Shared by okHttpClient() and the Retrofit provider, so both hand out one and the same client.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built from the Application and GlobalConfigModule's Gson configuration; in this graph only
   * Retrofit asks for it.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> bindRepositoryManagerProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<Cache.Factory> provideCacheFactoryProvider;

  /**
   * ActivityLifecycle takes this and the list below as Lazy and calls get() only when an IActivity
   * with useFragment() is created, so neither is built before that.
   */
  private Provider<FragmentLifecycle> fragmentLifecycleProvider;

  private Provider<List<FragmentManager.FragmentLifecycleCallbacks>> provideFragmentLifecyclesProvider;

  private Provider<ActivityLifecycle> activityLifecycleProvider;

  private Provider<ActivityLifecycleForRxLifecycle> activityLifecycleForRxLifecycleProvider;

  /**
   * Reached only through Builder.build(), which has already checked the Application; once
   * initialize returns, every provider field is set.
   */
  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);
  }

  /**
   * BaseApplication.onCreate calls this, then application(this) and build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: each factory keeps the providers it is given, so
   * a provider must be set before any factory that takes it.
   */
  private void initialize(final Application applicationParam) {
    // The builders are unscoped: each get() makes a new one, used once by the client and Retrofit
    // providers below.
    this.provideClientProvider = DoubleCheck.provider(ClientModule_ProvideClientFactory.create(ClientModule_ProvideClientBuilderFactory.create()));
    // Gives the constructor's Application to every factory that takes a Provider; each get()
    // returns that same instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(applicationProvider, GlobalConfigModule_ProvideGsonConfigurationFactory.create()));
    // Retrofit depends on the client and Gson providers, so the first repositoryManager() call
    // creates, in order of need, the OkHttpClient, Gson, Retrofit and then the RepositoryManager.
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(ClientModule_ProvideRetrofitBuilderFactory.create(), provideClientProvider, provideGsonProvider));
    this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider));
    // @Binds: the interface is served by the same cached RepositoryManager.
    this.bindRepositoryManagerProvider = (Provider) repositoryManagerProvider;
    this.provideResponseErrorListenerProvider = DoubleCheck.provider(GlobalConfigModule_ProvideResponseErrorListenerFactory.create());
    // The error handler gets the Application and the single ResponseErrorListener from the
    // provider just above.
    this.provideRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProvideRxErrorHandlerFactory.create(applicationProvider, provideResponseErrorListenerProvider));
    this.provideAppManagerProvider = DoubleCheck.provider(AppModule_ProvideAppManagerFactory.create(applicationProvider));
    this.provideImageLoaderStrategyProvider = DoubleCheck.provider(GlobalConfigModule_ProvideImageLoaderStrategyFactory.create());
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
    this.provideCacheFileProvider = DoubleCheck.provider(GlobalConfigModule_ProvideCacheFileFactory.create(applicationProvider));
    this.provideCacheFactoryProvider = DoubleCheck.provider(GlobalConfigModule_ProvideCacheFactoryFactory.create(applicationProvider));
    this.fragmentLifecycleProvider = DoubleCheck.provider(FragmentLifecycle_Factory.create());
    // The extra fragment callbacks that ActivityLifecycle registers after FragmentLifecycle on
    // each such activity's fragment manager.
    this.provideFragmentLifecyclesProvider = DoubleCheck.provider(AppModule_ProvideFragmentLifecyclesFactory.create());
    // The raw cast lets FragmentLifecycle pass where its bound supertype is expected; AppModule
    // binds the two together.
    this.activityLifecycleProvider = DoubleCheck.provider(ActivityLifecycle_Factory.create(provideAppManagerProvider, applicationProvider, (Provider) fragmentLifecycleProvider, provideFragmentLifecyclesProvider));
    // Takes no dependencies, so the first activityLifecycleForRxLifecycle() call creates it alone.
    this.activityLifecycleForRxLifecycleProvider = DoubleCheck.provider(ActivityLifecycleForRxLifecycle_Factory.create());
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    // The same AppManager that ActivityLifecycle keeps its activity stack in, since both come from
    // provideAppManagerProvider.
    return provideAppManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return bindRepositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // The same instance Retrofit was built with, whichever call creates it first.
    return provideClientProvider.get();
  }

  @Override
  public File cacheFile() {
    return provideCacheFileProvider.get();
  }

  @Override
  public Cache.Factory cacheFactory() {
    return provideCacheFactoryProvider.get();
  }

  @Override
  public Application.ActivityLifecycleCallbacks activityLifecycle() {
    // Repeated calls return the one cached instance; BaseApplication registers it once.
    return activityLifecycleProvider.get();
  }

  @Override
  public Application.ActivityLifecycleCallbacks activityLifecycleForRxLifecycle() {
    return activityLifecycleForRxLifecycleProvider.get();
  }

  /**
   * Each build() call makes a separate component with its own providers, so objects are shared
   * only within one component.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null is rejected with NullPointerException at the setter, not at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
