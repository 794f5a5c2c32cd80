/*
 * Obtains the MCPProductDao from an MCPDatabase through ExtendaModule. The database is fetched
 * from its provider each time get is called. It shares its shape with the discount and receipt DAO
 * factories, each reading the same database type.
 */
package se.meldenia.scanandpay.injection.module.extenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao;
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
public final class ExtendaModule_ProvideMCPProductDaoFactory implements Factory<MCPProductDao> {
  private final ExtendaModule module;

  // Keeps the database behind a provider, so the database is looked up at get time and never
  // stored by this factory.
  private final Provider<MCPDatabase> mcpDatabaseProvider;

  public ExtendaModule_ProvideMCPProductDaoFactory(ExtendaModule module, Provider<MCPDatabase> mcpDatabaseProvider) {
    this.module = module;
    this.mcpDatabaseProvider = mcpDatabaseProvider;
  }

  @Override
  public MCPProductDao get() {
    // Each call resolves the database again before asking the module for the DAO, so failures
    // building the database appear here.
    return provideMCPProductDao(module, mcpDatabaseProvider.get());
  }

  public static ExtendaModule_ProvideMCPProductDaoFactory create(ExtendaModule module, Provider<MCPDatabase> mcpDatabaseProvider) {
    return new ExtendaModule_ProvideMCPProductDaoFactory(module, mcpDatabaseProvider);
  }

  // Direct form given a database. The module's result must be non-null or NullPointerException is
  // thrown.
  public static MCPProductDao provideMCPProductDao(ExtendaModule instance, MCPDatabase mcpDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMCPProductDao(mcpDatabase));
  }
}
