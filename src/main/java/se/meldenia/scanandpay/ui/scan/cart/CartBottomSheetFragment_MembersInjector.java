/*
 * Sets the view-model factory field of a CartBottomSheetFragment through Dagger's MembersInjector
 * contract: injectMembers resolves the single stored provider on each call, and the static
 * injectViewModelFactory writes that value straight into the fragment's field, overwriting any
 * earlier one.
 */
package se.meldenia.scanandpay.ui.scan.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class CartBottomSheetFragment_MembersInjector implements MembersInjector<CartBottomSheetFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public CartBottomSheetFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartBottomSheetFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new CartBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable on its own without a provider; assigns the value as given, null included.
   */
  public static void injectViewModelFactory(CartBottomSheetFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
