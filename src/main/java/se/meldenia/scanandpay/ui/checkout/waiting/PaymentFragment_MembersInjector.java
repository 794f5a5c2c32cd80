/*
 * Sets four fields on a PaymentFragment: the view model factory, security helper, SwedbankPayUtil
 * and ModuleOptions. injectMembers fetches one value from each held provider and passes it to the
 * matching static setter, in that order. Each setter writes one field directly, so the fields must
 * be reachable from this package. The setters can also be called on their own, for example in
 * tests.
 */
package se.meldenia.scanandpay.ui.checkout.waiting;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.module.ModuleOptions;
import se.meldenia.scanandpay.util.SecurityHelper;
import se.meldenia.scanandpay.util.SwedbankPayUtil;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * All four providers are read only inside injectMembers; the constructor just stores them.
   */
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<SwedbankPayUtil> swedbankPayUtilProvider;

  private final Provider<ModuleOptions> moduleOptionsProvider;

  public PaymentFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<SwedbankPayUtil> swedbankPayUtilProvider,
      Provider<ModuleOptions> moduleOptionsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.swedbankPayUtilProvider = swedbankPayUtilProvider;
    this.moduleOptionsProvider = moduleOptionsProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<SwedbankPayUtil> swedbankPayUtilProvider,
      Provider<ModuleOptions> moduleOptionsProvider) {
    return new PaymentFragment_MembersInjector(viewModelFactoryProvider, securityHelperProvider, swedbankPayUtilProvider, moduleOptionsProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice overwrites all four
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSecurityHelper(instance, securityHelperProvider.get());
    injectSwedbankPayUtil(instance, swedbankPayUtilProvider.get());
    injectModuleOptions(instance, moduleOptionsProvider.get());
  }

  public static void injectViewModelFactory(PaymentFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSecurityHelper(PaymentFragment instance, SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  public static void injectSwedbankPayUtil(PaymentFragment instance,
      SwedbankPayUtil swedbankPayUtil) {
    instance.swedbankPayUtil = swedbankPayUtil;
  }

  /**
   * Assigned last, so if an earlier provider throws, this field is left unset along with any field
   * after the failing one.
   */
  public static void injectModuleOptions(PaymentFragment instance,
      ModuleOptions moduleOptions) {
    instance.moduleOptions = moduleOptions;
  }
}
