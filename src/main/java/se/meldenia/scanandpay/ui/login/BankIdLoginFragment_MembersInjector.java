/*
 * Wires a BankIdLoginFragment with a view model factory, authentication helper, security helper
 * and preference utility. The four providers are stored at construction and resolved only inside
 * injectMembers, in that order. Each result is written to the fragment's field by a matching
 * static setter. Its providers and fields match those of LoginFragment's injector one for one.
 */
package se.meldenia.scanandpay.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

/**
 * Has no mutable state; each injectMembers call on any fragment queries all four providers again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BankIdLoginFragment_MembersInjector implements MembersInjector<BankIdLoginFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public BankIdLoginFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<BankIdLoginFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new BankIdLoginFragment_MembersInjector(viewModelFactoryProvider, authenticationHelperProvider, securityHelperProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(BankIdLoginFragment instance) {
    // A null instance throws NullPointerException inside injectViewModelFactory, after the factory
    // provider has already been asked for a value; the other three providers are then never
    // queried.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectSecurityHelper(instance, securityHelperProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectViewModelFactory(BankIdLoginFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Static, so a caller with an AuthenticationHelper in hand can set just this field; nothing is
  // validated and the previous value is replaced.
  public static void injectAuthenticationHelper(BankIdLoginFragment instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectSecurityHelper(BankIdLoginFragment instance,
      SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  // This is the last field set, so once it returns, all four dependency fields on the fragment
  // hold provider values.
  public static void injectPreferenceUtil(BankIdLoginFragment instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
