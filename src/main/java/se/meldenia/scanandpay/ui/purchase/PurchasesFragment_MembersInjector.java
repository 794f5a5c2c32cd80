/*
 * Sets a PurchasesFragment's viewModelFactory and authenticationHelper fields from Dagger
 * providers. injectMembers does both, and the static setters do one field each.
 */
package se.meldenia.scanandpay.ui.purchase;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

public final class PurchasesFragment_MembersInjector implements MembersInjector<PurchasesFragment> {
  /**
   * Provider for the fragment's viewModelFactory field.
   */
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider for the fragment's authenticationHelper field.
   */
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public PurchasesFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  /**
   * Forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<PurchasesFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new PurchasesFragment_MembersInjector(viewModelFactoryProvider, authenticationHelperProvider);
  }

  @Override
  public void injectMembers(PurchasesFragment instance) {
    // Both providers are asked on each call, and viewModelFactory is set before
    // authenticationHelper.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field must be visible to this package.
   * Calling it alone leaves authenticationHelper as it was.
   */
  public static void injectViewModelFactory(PurchasesFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationHelper(PurchasesFragment instance, AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }
}
