/*
 * Builds PurchaseDetailsViewModel objects. The factory keeps a repository provider and an
 * authentication helper provider, and each get() reads one value from each and passes them to
 * newInstance, which calls the constructor. create builds the factory from the two providers.
 */
package se.meldenia.scanandpay.ui.purchase.details;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseDetailsViewModel_Factory implements Factory<PurchaseDetailsViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public PurchaseDetailsViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public PurchaseDetailsViewModel get() {
    // The repository comes first here and the helper second, the reverse of the purchase list
    // factory; the order must follow this view model's constructor.
    return newInstance(purchaseRepositoryProvider.get(), authenticationHelperProvider.get());
  }

  public static PurchaseDetailsViewModel_Factory create(Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new PurchaseDetailsViewModel_Factory(purchaseRepositoryProvider, authenticationHelperProvider);
  }

  // Builds the view model without any provider, for example from values a caller already holds.
  public static PurchaseDetailsViewModel newInstance(PurchaseRepository purchaseRepository, AuthenticationHelper authenticationHelper) {
    return new PurchaseDetailsViewModel(purchaseRepository, authenticationHelper);
  }
}
