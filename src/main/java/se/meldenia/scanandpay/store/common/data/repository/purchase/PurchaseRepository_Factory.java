/*
 * Builds PurchaseRepository objects for Dagger from two providers, one for the purchase DAO and
 * one for the SpockConnection. get() resolves both providers on each call and passes them to
 * newInstance, which only invokes the constructor. The public constructor and create are two
 * equivalent ways to build the factory.
 */
package se.meldenia.scanandpay.store.common.data.repository.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.PurchaseDao;
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection;

public final class PurchaseRepository_Factory implements Factory<PurchaseRepository> {
  private final Provider<PurchaseDao> purchaseDaoProvider;

  private final Provider<SpockConnection> spockConnectionProvider;

  public PurchaseRepository_Factory(Provider<PurchaseDao> purchaseDaoProvider,
      Provider<SpockConnection> spockConnectionProvider) {
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.spockConnectionProvider = spockConnectionProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Dependencies are resolved in constructor order, the DAO first and the connection second.
    return newInstance(purchaseDaoProvider.get(), spockConnectionProvider.get());
  }

  public static PurchaseRepository_Factory create(Provider<PurchaseDao> purchaseDaoProvider,
      Provider<SpockConnection> spockConnectionProvider) {
    return new PurchaseRepository_Factory(purchaseDaoProvider, spockConnectionProvider);
  }

  public static PurchaseRepository newInstance(PurchaseDao purchaseDao,
      SpockConnection spockConnection) {
    return new PurchaseRepository(purchaseDao, spockConnection);
  }
}
