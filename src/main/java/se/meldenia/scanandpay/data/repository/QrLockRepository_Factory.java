/*
 * Builds a QrLockRepository from a VourityService, a CommunicationHandler and an
 * AuthenticationHelper, each held behind its own Provider. Every get call reads all three
 * providers and passes the results to newInstance, which calls the constructor. Nothing is cached
 * in the factory, so each get yields a new repository. create and newInstance are static ways in
 * for callers that hold providers or ready instances.
 */
package se.meldenia.scanandpay.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.remote.vourity.VourityService;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

public final class QrLockRepository_Factory implements Factory<QrLockRepository> {
  /**
   * Held unresolved, so the service is only fetched when get runs.
   */
  private final Provider<VourityService> vourityServiceProvider;

  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public QrLockRepository_Factory(Provider<VourityService> vourityServiceProvider, Provider<CommunicationHandler> communicationHandlerProvider, Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.vourityServiceProvider = vourityServiceProvider;
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public QrLockRepository get() {
    // A constructor cannot return null, so unlike the module-backed factories no null check
    // follows.
    return newInstance(vourityServiceProvider.get(), communicationHandlerProvider.get(), authenticationHelperProvider.get());
  }

  public static QrLockRepository_Factory create(Provider<VourityService> vourityServiceProvider, Provider<CommunicationHandler> communicationHandlerProvider, Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new QrLockRepository_Factory(vourityServiceProvider, communicationHandlerProvider, authenticationHelperProvider);
  }

  public static QrLockRepository newInstance(VourityService vourityService, CommunicationHandler communicationHandler, AuthenticationHelper authenticationHelper) {
    return new QrLockRepository(vourityService, communicationHandler, authenticationHelper);
  }
}
