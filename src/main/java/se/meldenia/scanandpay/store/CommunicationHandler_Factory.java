/*
 * Dagger factory for CommunicationHandler, which depends on three repositories: store information,
 * the checkout repository and purchases. It keeps one provider per dependency and resolves all
 * three each time get() is called. Outside code can build the factory with create, or build a
 * handler directly from the three instances with newInstance.
 */
package se.meldenia.scanandpay.store;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository;
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository;

/**
 * Each get() returns a new CommunicationHandler.
 */
public final class CommunicationHandler_Factory implements Factory<CommunicationHandler> {
  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  private final Provider<ExtendaRepository> extendaRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * The providers are stored in constructor-argument order; no provider is resolved here.
   */
  public CommunicationHandler_Factory(Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<ExtendaRepository> extendaRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
    this.extendaRepositoryProvider = extendaRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public CommunicationHandler get() {
    // All three providers are resolved before the handler is built. An exception from any of them
    // means no handler is created.
    return newInstance(storeInformationRepositoryProvider.get(), extendaRepositoryProvider.get(), purchaseRepositoryProvider.get());
  }

  public static CommunicationHandler_Factory create(Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<ExtendaRepository> extendaRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new CommunicationHandler_Factory(storeInformationRepositoryProvider, extendaRepositoryProvider, purchaseRepositoryProvider);
  }

  /**
   * The argument order must match the CommunicationHandler constructor: store information, then
   * the checkout repository, then purchases.
   */
  public static CommunicationHandler newInstance(StoreInformationRepository storeInformationRepository, ExtendaRepository extendaRepository, PurchaseRepository purchaseRepository) {
    return new CommunicationHandler(storeInformationRepository, extendaRepository, purchaseRepository);
  }
}
