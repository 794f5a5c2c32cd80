/*
 * Produces CheckoutCompletedViewModel instances from four providers: authentication, remote
 * config, purchases and the QR lock repository. Creating the factory, by the constructor or by
 * create, only stores the providers. get resolves all four and passes them through newInstance to
 * the view model constructor, so each call builds a new view model.
 */
package se.meldenia.scanandpay.ui.checkout.completed;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.QrLockRepository;
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository;

public final class CheckoutCompletedViewModel_Factory implements Factory<CheckoutCompletedViewModel> {
  /**
   * One provider per constructor argument, kept in the order that the constructor and newInstance
   * take them.
   */
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<QrLockRepository> qrLockRepositoryProvider;

  public CheckoutCompletedViewModel_Factory(
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<QrLockRepository> qrLockRepositoryProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.qrLockRepositoryProvider = qrLockRepositoryProvider;
  }

  @Override
  public CheckoutCompletedViewModel get() {
    // Arguments are evaluated left to right, so authentication is resolved first and the QR lock
    // repository last. An exception from any provider stops the sequence, and no view model is
    // returned.
    return newInstance(authenticationHelperProvider.get(), remoteConfigRepositoryProvider.get(), purchaseRepositoryProvider.get(), qrLockRepositoryProvider.get());
  }

  public static CheckoutCompletedViewModel_Factory create(
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<QrLockRepository> qrLockRepositoryProvider) {
    // Has the same effect as the public constructor; the returned factory resolves nothing until
    // get is called.
    return new CheckoutCompletedViewModel_Factory(authenticationHelperProvider, remoteConfigRepositoryProvider, purchaseRepositoryProvider, qrLockRepositoryProvider);
  }

  public static CheckoutCompletedViewModel newInstance(
      AuthenticationHelper authenticationHelper, RemoteConfigRepository remoteConfigRepository,
      PurchaseRepository purchaseRepository, QrLockRepository qrLockRepository) {
    // A direct constructor call with the given values. get uses it, and callers can use it without
    // providers.
    return new CheckoutCompletedViewModel(authenticationHelper, remoteConfigRepository, purchaseRepository, qrLockRepository);
  }
}
