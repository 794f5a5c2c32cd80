/*
 * Gives a WrongStoreDialogFragment its view-model factory. injectMembers takes one value from the
 * stored provider and hands it to the static injectViewModelFactory, which writes it into the
 * dialog's field.
 */
package se.meldenia.scanandpay.ui.scan.changestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class WrongStoreDialogFragment_MembersInjector implements MembersInjector<WrongStoreDialogFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public WrongStoreDialogFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WrongStoreDialogFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new WrongStoreDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WrongStoreDialogFragment instance) {
    // The provider is read anew on each injection; its scope decides whether instances are shared
    // between dialogs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WrongStoreDialogFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
