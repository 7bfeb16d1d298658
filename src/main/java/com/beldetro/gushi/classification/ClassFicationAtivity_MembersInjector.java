/*
 * Hands a ClassFicationAtivity its presenter, view and RecyclerView layout manager, taking each
 * from its own Provider. The presenter and view go through BaseActivity_MembersInjector's static
 * helpers into the base-class fields, while the layout manager is written straight into the
 * activity's layoutManager field. injectMembers calls get() on every provider each time it runs,
 * so whether an instance receives a shared or a fresh object depends only on how those providers
 * are scoped.
 */
package com.beldetro.gushi.classification;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;
import com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassFicationAtivity_MembersInjector implements MembersInjector<ClassFicationAtivity> {
  private final Provider<ClassiFicationPersenter> mPresenterProvider;

  private final Provider<ClassiFicationContract.View> mViewProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public ClassFicationAtivity_MembersInjector(Provider<ClassiFicationPersenter> mPresenterProvider,
      Provider<ClassiFicationContract.View> mViewProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<ClassFicationAtivity> create(
      Provider<ClassiFicationPersenter> mPresenterProvider,
      Provider<ClassiFicationContract.View> mViewProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new ClassFicationAtivity_MembersInjector(mPresenterProvider, mViewProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(ClassFicationAtivity instance) {
    // The presenter is set before the view, and both are set before the layout manager.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * The annotation gives the fully qualified name of the field this static method writes.
   */
  @InjectedFieldSignature("com.beldetro.gushi.classification.ClassFicationAtivity.layoutManager")
  public static void injectLayoutManager(ClassFicationAtivity instance,
      RecyclerView.LayoutManager layoutManager) {
    // A plain field write, so layoutManager must be a non-private field that is visible inside
    // this package.
    instance.layoutManager = layoutManager;
  }
}
