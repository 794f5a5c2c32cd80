/*
 * Sets the view model factory on a CheckoutCancelledFragment that has already been constructed,
 * taking a value from a provider each time injectMembers runs.
 */
package se.meldenia.scanandpay.ui.checkout.cancelled;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class CheckoutCancelledFragment_MembersInjector implements MembersInjector<CheckoutCancelledFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public CheckoutCancelledFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutCancelledFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new CheckoutCancelledFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutCancelledFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice may assign a
    // different factory, depending on how that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutCancelledFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory in the fragment must stay non-private and
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
