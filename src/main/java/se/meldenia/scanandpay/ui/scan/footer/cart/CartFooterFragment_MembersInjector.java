/*
 * Supplies a CartFooterFragment with its view model factory. injectMembers pulls the factory from
 * the stored Provider on each call, and the static injectViewModelFactory lets callers set the
 * field from an instance they already hold.
 */
package se.meldenia.scanandpay.ui.scan.footer.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class CartFooterFragment_MembersInjector implements MembersInjector<CartFooterFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public CartFooterFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartFooterFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new CartFooterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartFooterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CartFooterFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Direct assignment with no null check, so CartFooterFragment must keep viewModelFactory
    // visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
