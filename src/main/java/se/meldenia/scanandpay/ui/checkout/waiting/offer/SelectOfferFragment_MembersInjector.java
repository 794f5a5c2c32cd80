/*
 * Sets the view model factory and KeyboardUtil fields of a SelectOfferFragment. The injector keeps
 * one provider for each value. injectMembers reads the factory first and the keyboard helper
 * second, passing each to its static setter. The setters write the fields directly and can be used
 * alone when the values are already at hand.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.util.KeyboardUtil;

public final class SelectOfferFragment_MembersInjector
    implements MembersInjector<SelectOfferFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<KeyboardUtil> keyboardUtilProvider;

  public SelectOfferFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<KeyboardUtil> keyboardUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  public static MembersInjector<SelectOfferFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<KeyboardUtil> keyboardUtilProvider) {
    return new SelectOfferFragment_MembersInjector(viewModelFactoryProvider, keyboardUtilProvider);
  }

  /**
   * Each call asks both providers again, since this injector caches nothing.
   */
  @Override
  public void injectMembers(SelectOfferFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
  }

  public static void injectViewModelFactory(SelectOfferFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKeyboardUtil(SelectOfferFragment instance, KeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }
}
