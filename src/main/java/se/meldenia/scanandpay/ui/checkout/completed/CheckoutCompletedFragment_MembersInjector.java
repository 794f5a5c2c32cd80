/*
 * Fills the two injectable fields of an already constructed CheckoutCompletedFragment, the view
 * model factory and the authentication helper, from providers stored when the injector was built.
 * injectMembers resolves and assigns them in that order. The static inject methods let each field
 * be set on its own from a ready value.
 */
package se.meldenia.scanandpay.ui.checkout.completed;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

public final class CheckoutCompletedFragment_MembersInjector implements MembersInjector<CheckoutCompletedFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public CheckoutCompletedFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<CheckoutCompletedFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new CheckoutCompletedFragment_MembersInjector(viewModelFactoryProvider, authenticationHelperProvider);
  }

  @Override
  public void injectMembers(CheckoutCompletedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the view model factory has been set. If the first provider throws, this field is
    // left unassigned.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectViewModelFactory(CheckoutCompletedFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationHelper(CheckoutCompletedFragment instance,
      AuthenticationHelper authenticationHelper) {
    // A plain field write with no null check, so passing null clears the fragment's helper.
    instance.authenticationHelper = authenticationHelper;
  }
}
