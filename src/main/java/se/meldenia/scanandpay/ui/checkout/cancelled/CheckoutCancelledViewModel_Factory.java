/*
 * Supplies CheckoutCancelledViewModel instances. The factory keeps providers for the store
 * information repository and the authentication helper, and each get resolves both and passes them
 * to newInstance, which calls the view model constructor.
 */
package se.meldenia.scanandpay.ui.checkout.cancelled;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;

public final class CheckoutCancelledViewModel_Factory implements Factory<CheckoutCancelledViewModel> {
  /**
   * Held as providers so that both dependencies are looked up on each get call, not when the
   * factory is built.
   */
  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public CheckoutCancelledViewModel_Factory(
      Provider<StoreInformationRepository> storeInformationRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public CheckoutCancelledViewModel get() {
    // Store information is resolved before the authentication helper because Java evaluates
    // arguments left to right. Each call returns a new view model.
    return newInstance(storeInformationRepositoryProvider.get(), authenticationHelperProvider.get());
  }

  public static CheckoutCancelledViewModel_Factory create(
      Provider<StoreInformationRepository> storeInformationRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new CheckoutCancelledViewModel_Factory(storeInformationRepositoryProvider, authenticationHelperProvider);
  }

  public static CheckoutCancelledViewModel newInstance(
      StoreInformationRepository storeInformationRepository,
      AuthenticationHelper authenticationHelper) {
    // Static, so code that already has both values can build the view model directly.
    return new CheckoutCancelledViewModel(storeInformationRepository, authenticationHelper);
  }
}
