/*
 * Builds PurchasesViewModel objects for Dagger. One provider is kept per constructor argument, and
 * each get() call pulls a value from both and passes them to newInstance, which calls the
 * constructor. create wraps a pair of providers into a factory, while newInstance can also be
 * called directly with values already in hand.
 */
package se.meldenia.scanandpay.ui.purchase;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasesViewModel_Factory implements Factory<PurchasesViewModel> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public PurchasesViewModel_Factory(Provider<AuthenticationHelper> authenticationHelperProvider, Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public PurchasesViewModel get() {
    // The providers are asked anew on every get(), so whether two view models share a helper or
    // repository depends only on how those providers are scoped. The authentication helper is
    // fetched first, then the repository.
    return newInstance(authenticationHelperProvider.get(), purchaseRepositoryProvider.get());
  }

  public static PurchasesViewModel_Factory create(Provider<AuthenticationHelper> authenticationHelperProvider, Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new PurchasesViewModel_Factory(authenticationHelperProvider, purchaseRepositoryProvider);
  }

  // Argument order is authentication helper, then repository, matching the view model's
  // constructor.
  public static PurchasesViewModel newInstance(AuthenticationHelper authenticationHelper, PurchaseRepository purchaseRepository) {
    return new PurchasesViewModel(authenticationHelper, purchaseRepository);
  }
}
