/*
 * Injects a StoreSearchSheetFragment with its view-model factory and a KeyboardUtil. injectMembers
 * fetches each from its provider, factory first, and passes them to the static setters, which
 * assign the fragment's fields.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.util.KeyboardUtil;

public final class StoreSearchSheetFragment_MembersInjector implements MembersInjector<StoreSearchSheetFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<KeyboardUtil> keyboardUtilProvider;

  public StoreSearchSheetFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<KeyboardUtil> keyboardUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  public static MembersInjector<StoreSearchSheetFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<KeyboardUtil> keyboardUtilProvider) {
    return new StoreSearchSheetFragment_MembersInjector(viewModelFactoryProvider, keyboardUtilProvider);
  }

  @Override
  public void injectMembers(StoreSearchSheetFragment instance) {
    // Both providers are read on every injection, so repeated injection may replace both fields
    // with new instances, depending on scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
  }

  public static void injectViewModelFactory(StoreSearchSheetFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the keyboard utility straight into the field; calling it alone leaves the view-model
   * factory untouched.
   */
  public static void injectKeyboardUtil(StoreSearchSheetFragment instance, KeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }
}
