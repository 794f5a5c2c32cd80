/*
 * Provides ExtendaConnection instances to Dagger from a single ExtendaService provider. create()
 * stores the provider, and get() resolves it and constructs the connection via newInstance.
 */
package se.meldenia.scanandpay.remote.extenda.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.extenda.service.ExtendaService;

public final class ExtendaConnection_Factory implements Factory<ExtendaConnection> {
  private final Provider<ExtendaService> extendaServiceProvider;

  public ExtendaConnection_Factory(Provider<ExtendaService> extendaServiceProvider) {
    this.extendaServiceProvider = extendaServiceProvider;
  }

  @Override
  public ExtendaConnection get() {
    // The service is fetched anew on each call, so whether connections share one service depends
    // on how that provider is scoped.
    return newInstance(extendaServiceProvider.get());
  }

  public static ExtendaConnection_Factory create(Provider<ExtendaService> extendaServiceProvider) {
    return new ExtendaConnection_Factory(extendaServiceProvider);
  }

  public static ExtendaConnection newInstance(ExtendaService extendaService) {
    return new ExtendaConnection(extendaService);
  }
}
