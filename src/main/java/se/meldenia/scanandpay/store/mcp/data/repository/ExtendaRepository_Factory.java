/*
 * Builds ExtendaRepository instances from nine providers, one for each constructor argument: the
 * Extenda and Kobe connections, the three MCP DAOs, store information, the security helper, remote
 * config and analytics. The constructor and the static create method only store the providers, so
 * nothing is resolved until get is called. Each get call asks every provider for a value and hands
 * the nine values to newInstance, which calls the repository constructor directly. Each call
 * therefore builds a new repository, while whether its dependencies are shared between
 * repositories depends on how their providers are bound.
 */
package se.meldenia.scanandpay.store.mcp.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection;
import se.meldenia.scanandpay.remote.kobe.KobeConnection;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao;
import se.meldenia.scanandpay.util.Analytics;
import se.meldenia.scanandpay.util.SecurityHelper;

public final class ExtendaRepository_Factory implements Factory<ExtendaRepository> {
  /**
   * Providers are held rather than values, so each dependency is looked up again on every get call
   * instead of once when the factory is built.
   */
  private final Provider<ExtendaConnection> extendaConnectionProvider;

  private final Provider<MCPDiscountDao> mCPDiscountDaoProvider;

  private final Provider<MCPProductDao> mCPProductDaoProvider;

  private final Provider<MCPReceiptDao> mCPReceiptDaoProvider;

  private final Provider<StoreInformationRepository> storeRepositoryProvider;

  private final Provider<KobeConnection> kobeConnectionProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException when get dereferences it.
   */
  public ExtendaRepository_Factory(Provider<ExtendaConnection> extendaConnectionProvider,
      Provider<MCPDiscountDao> mCPDiscountDaoProvider,
      Provider<MCPProductDao> mCPProductDaoProvider,
      Provider<MCPReceiptDao> mCPReceiptDaoProvider,
      Provider<StoreInformationRepository> storeRepositoryProvider,
      Provider<KobeConnection> kobeConnectionProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.extendaConnectionProvider = extendaConnectionProvider;
    this.mCPDiscountDaoProvider = mCPDiscountDaoProvider;
    this.mCPProductDaoProvider = mCPProductDaoProvider;
    this.mCPReceiptDaoProvider = mCPReceiptDaoProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.kobeConnectionProvider = kobeConnectionProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExtendaRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // extendaConnectionProvider to analyticsProvider. If one of them throws, the providers after
    // it are not called and no repository is returned.
    return newInstance(extendaConnectionProvider.get(), mCPDiscountDaoProvider.get(), mCPProductDaoProvider.get(), mCPReceiptDaoProvider.get(), storeRepositoryProvider.get(), kobeConnectionProvider.get(), securityHelperProvider.get(), remoteConfigRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; the factory it returns still
   * resolves nothing until get is called.
   */
  public static ExtendaRepository_Factory create(
      Provider<ExtendaConnection> extendaConnectionProvider,
      Provider<MCPDiscountDao> mCPDiscountDaoProvider,
      Provider<MCPProductDao> mCPProductDaoProvider,
      Provider<MCPReceiptDao> mCPReceiptDaoProvider,
      Provider<StoreInformationRepository> storeRepositoryProvider,
      Provider<KobeConnection> kobeConnectionProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ExtendaRepository_Factory(extendaConnectionProvider, mCPDiscountDaoProvider, mCPProductDaoProvider, mCPReceiptDaoProvider, storeRepositoryProvider, kobeConnectionProvider, securityHelperProvider, remoteConfigRepositoryProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding the values can build a
   * repository without providers. get also goes through this method, which keeps the repository
   * construction in one place.
   */
  public static ExtendaRepository newInstance(ExtendaConnection extendaConnection,
      MCPDiscountDao mcpDiscountDao, MCPProductDao mcpProductDao, MCPReceiptDao mcpReceiptDao,
      StoreInformationRepository storeRepository, KobeConnection kobeConnection,
      SecurityHelper securityHelper, RemoteConfigRepository remoteConfigRepository,
      Analytics analytics) {
    return new ExtendaRepository(extendaConnection, mcpDiscountDao, mcpProductDao, mcpReceiptDao, storeRepository, kobeConnection, securityHelper, remoteConfigRepository, analytics);
  }
}
