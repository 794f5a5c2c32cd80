/*
 * Injects a StoreDetailsSheetFragment with the authentication helper, the security helper and the
 * view-model factory. injectMembers takes one value from each provider and passes it to the
 * matching static setter, which writes the fragment's field.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.util.SecurityHelper;

public final class StoreDetailsSheetFragment_MembersInjector implements MembersInjector<StoreDetailsSheetFragment> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public StoreDetailsSheetFragment_MembersInjector(Provider<AuthenticationHelper> authenticationHelperProvider, Provider<SecurityHelper> securityHelperProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreDetailsSheetFragment> create(Provider<AuthenticationHelper> authenticationHelperProvider, Provider<SecurityHelper> securityHelperProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new StoreDetailsSheetFragment_MembersInjector(authenticationHelperProvider, securityHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailsSheetFragment instance) {
    // The order is authentication helper, security helper, then view-model factory. A provider
    // that throws leaves the later fields unset, while the earlier ones keep their new values.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectSecurityHelper(instance, securityHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field writes like this one require the fragment's fields to be non-private; each setter
   * replaces any value already held.
   */
  public static void injectAuthenticationHelper(StoreDetailsSheetFragment instance, AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectSecurityHelper(StoreDetailsSheetFragment instance, SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  /**
   * Sets only the factory; unlike the constructor and create, this setter does not depend on the
   * other two providers.
   */
  public static void injectViewModelFactory(StoreDetailsSheetFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
