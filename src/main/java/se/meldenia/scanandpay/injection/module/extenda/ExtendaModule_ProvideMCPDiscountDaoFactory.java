/*
 * Obtains the MCPDiscountDao by handing an MCPDatabase, fetched from its provider on each get, to
 * ExtendaModule. It follows the same pattern as the product and receipt DAO factories, which
 * differ only in the DAO returned.
 */
package se.meldenia.scanandpay.injection.module.extenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao;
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
public final class ExtendaModule_ProvideMCPDiscountDaoFactory implements Factory<MCPDiscountDao> {
  private final ExtendaModule module;

  // Holds the database provider, so the database is looked up at get time rather than once at
  // construction.
  private final Provider<MCPDatabase> mcpDatabaseProvider;

  public ExtendaModule_ProvideMCPDiscountDaoFactory(ExtendaModule module, Provider<MCPDatabase> mcpDatabaseProvider) {
    this.module = module;
    this.mcpDatabaseProvider = mcpDatabaseProvider;
  }

  @Override
  public MCPDiscountDao get() {
    // The database is resolved before the module is called, so any failure opening or building it
    // surfaces here.
    return provideMCPDiscountDao(module, mcpDatabaseProvider.get());
  }

  public static ExtendaModule_ProvideMCPDiscountDaoFactory create(ExtendaModule module, Provider<MCPDatabase> mcpDatabaseProvider) {
    return new ExtendaModule_ProvideMCPDiscountDaoFactory(module, mcpDatabaseProvider);
  }

  // For callers that already hold the database. A null DAO from the module raises
  // NullPointerException.
  public static MCPDiscountDao provideMCPDiscountDao(ExtendaModule instance, MCPDatabase mcpDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMCPDiscountDao(mcpDatabase));
  }
}
