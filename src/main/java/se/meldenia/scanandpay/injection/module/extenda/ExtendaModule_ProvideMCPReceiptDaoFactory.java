/*
 * Obtains the MCPReceiptDao by passing an MCPDatabase, fetched from its provider each time get
 * runs, to ExtendaModule. Its shape matches the discount and product DAO factories, and it only
 * returns a DAO that is not null.
 */
package se.meldenia.scanandpay.injection.module.extenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ExtendaModule_ProvideMCPReceiptDaoFactory implements Factory<MCPReceiptDao> {
  private final ExtendaModule module;

  // Database provider, read on every get and never cached here.
  private final Provider<MCPDatabase> mcpDatabaseProvider;

  public ExtendaModule_ProvideMCPReceiptDaoFactory(ExtendaModule module, Provider<MCPDatabase> mcpDatabaseProvider) {
    this.module = module;
    this.mcpDatabaseProvider = mcpDatabaseProvider;
  }

  @Override
  public MCPReceiptDao get() {
    // The database lookup happens first, so an error in building the database surfaces before the
    // module is reached.
    return provideMCPReceiptDao(module, mcpDatabaseProvider.get());
  }

  public static ExtendaModule_ProvideMCPReceiptDaoFactory create(ExtendaModule module, Provider<MCPDatabase> mcpDatabaseProvider) {
    return new ExtendaModule_ProvideMCPReceiptDaoFactory(module, mcpDatabaseProvider);
  }

  // Static route with a database already in hand. It applies the same null check as get.
  public static MCPReceiptDao provideMCPReceiptDao(ExtendaModule instance, MCPDatabase mcpDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMCPReceiptDao(mcpDatabase));
  }
}
