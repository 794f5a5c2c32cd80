/*
 * Supplies a LoginReviewFragment with its view model factory and keyboard utility. injectMembers
 * reads both providers, factory first, and passes each result to a static setter that writes the
 * fragment's field directly.
 */
package se.meldenia.scanandpay.ui.guide.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.util.KeyboardUtil;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginReviewFragment_MembersInjector implements MembersInjector<LoginReviewFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<KeyboardUtil> keyboardUtilProvider;

  public LoginReviewFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<KeyboardUtil> keyboardUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  // Returns the injector typed as MembersInjector; otherwise identical to calling the constructor.
  public static MembersInjector<LoginReviewFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<KeyboardUtil> keyboardUtilProvider) {
    return new LoginReviewFragment_MembersInjector(viewModelFactoryProvider, keyboardUtilProvider);
  }

  @Override
  public void injectMembers(LoginReviewFragment instance) {
    // Values are fetched fresh on each injection, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
  }

  public static void injectViewModelFactory(LoginReviewFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKeyboardUtil(LoginReviewFragment instance, KeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }
}
