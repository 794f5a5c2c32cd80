/*
 * Builds CheckoutWaitingForPaymentViewModel instances for Dagger from four dependency providers.
 * The constructor only stores the providers, and nothing is fetched until get(). get() pulls one
 * value from each provider and passes them to newInstance, the single place that calls the view
 * model constructor. Because create and newInstance are static, wiring code can keep a reusable
 * factory or build one view model from values it already has.
 */
package se.meldenia.scanandpay.ui.checkout.waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.QrLockRepository;
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.util.SecurityHelper;

public final class CheckoutWaitingForPaymentViewModel_Factory
    implements Factory<CheckoutWaitingForPaymentViewModel> {
  /**
   * The four providers are kept unchanged for the factory's lifetime, and each get() call reads
   * all of them again.
   */
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<QrLockRepository> qrLockRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public CheckoutWaitingForPaymentViewModel_Factory(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<QrLockRepository> qrLockRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.qrLockRepositoryProvider = qrLockRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Returns a new view model on every call, since nothing is cached here. The providers are read
   * left to right: communication handler, security helper, QR lock repository, then remote config
   * repository.
   */
  @Override
  public CheckoutWaitingForPaymentViewModel get() {
    return newInstance(communicationHandlerProvider.get(), securityHelperProvider.get(), qrLockRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static CheckoutWaitingForPaymentViewModel_Factory create(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<QrLockRepository> qrLockRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new CheckoutWaitingForPaymentViewModel_Factory(communicationHandlerProvider, securityHelperProvider, qrLockRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor, so changing that constructor means
   * updating both this method and get().
   */
  public static CheckoutWaitingForPaymentViewModel newInstance(
      CommunicationHandler communicationHandler, SecurityHelper securityHelper,
      QrLockRepository qrLockRepository, RemoteConfigRepository remoteConfigRepository) {
    return new CheckoutWaitingForPaymentViewModel(communicationHandler, securityHelper, qrLockRepository, remoteConfigRepository);
  }
}
