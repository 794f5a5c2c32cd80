/*
 * Supplies the MCPDatabase by passing a Context, fetched from its provider on each get, to
 * ExtendaModule. The DAO factories in this package take this type as their input, and a null
 * database from the module is rejected.
 */
package se.meldenia.scanandpay.injection.module.extenda;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
public final class ExtendaModule_ProvideMCPDatabaseFactory implements Factory<MCPDatabase> {
  private final ExtendaModule module;

  private final Provider<Context> contextProvider;

  public ExtendaModule_ProvideMCPDatabaseFactory(ExtendaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MCPDatabase get() {
    // Each call fetches the Context and asks the module again, so two gets share one database only
    // if the module or the scoping makes it so.
    return provideMCPDatabase(module, contextProvider.get());
  }

  public static ExtendaModule_ProvideMCPDatabaseFactory create(ExtendaModule module, Provider<Context> contextProvider) {
    return new ExtendaModule_ProvideMCPDatabaseFactory(module, contextProvider);
  }

  // Static path for a caller holding a Context. It applies the same non-null rule as get.
  public static MCPDatabase provideMCPDatabase(ExtendaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMCPDatabase(context));
  }
}
