/*
 * Puts a view-model factory into a QrLockFragment. injectMembers asks the stored provider for a
 * DaggerViewModelFactory on every call and passes it to the static injectViewModelFactory, which
 * assigns the fragment's field directly.
 */
package se.meldenia.scanandpay.ui.scan.unlock;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class QrLockFragment_MembersInjector implements MembersInjector<QrLockFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public QrLockFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrLockFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new QrLockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrLockFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Needs no provider, so a caller that already holds a factory can inject it. The field must be
   * visible to this class for the assignment to compile.
   */
  public static void injectViewModelFactory(QrLockFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
