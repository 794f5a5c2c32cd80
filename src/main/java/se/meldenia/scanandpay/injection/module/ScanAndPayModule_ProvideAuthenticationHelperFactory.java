/*
 * Assembles an AuthenticationHelper from seven dependencies: a SecurityHelper, an
 * AuthenticationConnection, a PreferenceUtil, DAOs for discounts, products and receipts, and
 * Analytics. Every get pulls one value from each provider, in the module method's parameter order,
 * and hands them to ScanAndPayModule.provideAuthenticationHelper. The factory keeps no built
 * helper, so two get calls may give two helpers unless the binding is scoped in the component.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao;
import se.meldenia.scanandpay.util.Analytics;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideAuthenticationHelperFactory implements Factory<AuthenticationHelper> {
  private final ScanAndPayModule module;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<AuthenticationConnection> authenticationConnectionProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // The three DAO providers differ in their type arguments, so passing them in the wrong order is
  // caught at compile time rather than at runtime.
  private final Provider<MCPDiscountDao> mcpDiscountDaoProvider;

  private final Provider<MCPProductDao> mcpProductDaoProvider;

  private final Provider<MCPReceiptDao> mcpReceiptDaoProvider;

  // Analytics is the type ScanAndPayModule_ProvideAnalyticsFactory supplies. If that factory backs
  // this provider, SecurityHelper is fetched once for it and once for this helper on each get.
  private final Provider<Analytics> analyticsProvider;

  // The constructor only stores references, so no DAO, connection or helper is created until get
  // runs.
  public ScanAndPayModule_ProvideAuthenticationHelperFactory(ScanAndPayModule module, Provider<SecurityHelper> securityHelperProvider, Provider<AuthenticationConnection> authenticationConnectionProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<MCPDiscountDao> mcpDiscountDaoProvider, Provider<MCPProductDao> mcpProductDaoProvider, Provider<MCPReceiptDao> mcpReceiptDaoProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.securityHelperProvider = securityHelperProvider;
    this.authenticationConnectionProvider = authenticationConnectionProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.mcpDiscountDaoProvider = mcpDiscountDaoProvider;
    this.mcpProductDaoProvider = mcpProductDaoProvider;
    this.mcpReceiptDaoProvider = mcpReceiptDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthenticationHelper get() {
    // All seven providers are read before the module is called, so an exception from any of them
    // leaves the module uncalled.
    return provideAuthenticationHelper(module, securityHelperProvider.get(), authenticationConnectionProvider.get(), preferenceUtilProvider.get(), mcpDiscountDaoProvider.get(), mcpProductDaoProvider.get(), mcpReceiptDaoProvider.get(), analyticsProvider.get());
  }

  public static ScanAndPayModule_ProvideAuthenticationHelperFactory create(ScanAndPayModule module, Provider<SecurityHelper> securityHelperProvider, Provider<AuthenticationConnection> authenticationConnectionProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<MCPDiscountDao> mcpDiscountDaoProvider, Provider<MCPProductDao> mcpProductDaoProvider, Provider<MCPReceiptDao> mcpReceiptDaoProvider, Provider<Analytics> analyticsProvider) {
    return new ScanAndPayModule_ProvideAuthenticationHelperFactory(module, securityHelperProvider, authenticationConnectionProvider, preferenceUtilProvider, mcpDiscountDaoProvider, mcpProductDaoProvider, mcpReceiptDaoProvider, analyticsProvider);
  }

  // Static form for callers holding ready instances. A null helper from the module throws
  // NullPointerException.
  public static AuthenticationHelper provideAuthenticationHelper(ScanAndPayModule instance, SecurityHelper securityHelper, AuthenticationConnection authenticationConnection, PreferenceUtil preferenceUtil, MCPDiscountDao mcpDiscountDao, MCPProductDao mcpProductDao, MCPReceiptDao mcpReceiptDao, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationHelper(securityHelper, authenticationConnection, preferenceUtil, mcpDiscountDao, mcpProductDao, mcpReceiptDao, analytics));
  }
}
