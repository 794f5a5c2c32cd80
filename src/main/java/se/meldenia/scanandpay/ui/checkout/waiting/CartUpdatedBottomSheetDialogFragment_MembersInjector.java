/*
 * Fills the view model factory field of a CartUpdatedBottomSheetDialogFragment from a provider
 * this injector holds. injectMembers asks that provider for a value on each call and hands it to
 * the static setter. Wiring code can also call the setter directly with a factory it already has.
 */
package se.meldenia.scanandpay.ui.checkout.waiting;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class CartUpdatedBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<CartUpdatedBottomSheetDialogFragment> {
  /**
   * Source of the DaggerViewModelFactory, read once per injectMembers call and never at
   * construction.
   */
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public CartUpdatedBottomSheetDialogFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartUpdatedBottomSheetDialogFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new CartUpdatedBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartUpdatedBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CartUpdatedBottomSheetDialogFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
