/*
 * Sets the view-model factory of a WelcomeToStoreBottomSheetFragment. injectMembers pulls one
 * value from the provider and passes it to the static injectViewModelFactory, which writes it into
 * the fragment's field.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class WelcomeToStoreBottomSheetFragment_MembersInjector implements MembersInjector<WelcomeToStoreBottomSheetFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public WelcomeToStoreBottomSheetFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeToStoreBottomSheetFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeToStoreBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeToStoreBottomSheetFragment instance) {
    // The provider is called on every injection, so the provider's scope decides whether fragments
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WelcomeToStoreBottomSheetFragment instance, DaggerViewModelFactory viewModelFactory) {
    // Assigns the field directly; it must not be private, and a repeat call replaces the earlier
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
