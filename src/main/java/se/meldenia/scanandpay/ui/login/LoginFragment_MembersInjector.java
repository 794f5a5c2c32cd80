/*
 * Supplies a LoginFragment with the same four dependencies, in the same order, as the BankID login
 * fragment injector: view model factory, authentication helper, security helper and preference
 * utility. Providers are kept from construction and resolved on each injectMembers call, and every
 * value is passed to a static setter that assigns the fragment's field in place.
 */
package se.meldenia.scanandpay.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // Stores the providers without calling them, so building the injector never creates any
  // dependency.
  public LoginFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  // Returns the injector as its MembersInjector interface; it behaves exactly like the constructor
  // and performs no null checks on its arguments.
  public static MembersInjector<LoginFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, authenticationHelperProvider, securityHelperProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get runs once per injection, so re-injecting a fragment replaces all four fields; if a
    // get throws midway, earlier fields keep their new values and later ones keep their old ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectSecurityHelper(instance, securityHelperProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationHelper(LoginFragment instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectSecurityHelper(LoginFragment instance,
      SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  // Assigns without checks; passing null leaves the fragment with no preference utility.
  public static void injectPreferenceUtil(LoginFragment instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
