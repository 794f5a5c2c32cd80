/*
 * Produces SpockConnection objects for Dagger from two SpockService providers. get() resolves both
 * on every call, and newInstance passes them straight to the SpockConnection constructor.
 */
package se.meldenia.scanandpay.store.common.remote.spock.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService;

public final class SpockConnection_Factory implements Factory<SpockConnection> {
  private final Provider<SpockService> spockServiceProvider;

  /**
   * This field has the same type as spockServiceProvider, so the two are told apart only by
   * position. Swapping the arguments to the constructor or to create still compiles but wires the
   * services the other way round.
   */
  private final Provider<SpockService> scalarSpockServiceProvider;

  public SpockConnection_Factory(Provider<SpockService> spockServiceProvider,
      Provider<SpockService> scalarSpockServiceProvider) {
    this.spockServiceProvider = spockServiceProvider;
    this.scalarSpockServiceProvider = scalarSpockServiceProvider;
  }

  @Override
  public SpockConnection get() {
    return newInstance(spockServiceProvider.get(), scalarSpockServiceProvider.get());
  }

  public static SpockConnection_Factory create(Provider<SpockService> spockServiceProvider,
      Provider<SpockService> scalarSpockServiceProvider) {
    return new SpockConnection_Factory(spockServiceProvider, scalarSpockServiceProvider);
  }

  public static SpockConnection newInstance(SpockService spockService,
      SpockService scalarSpockService) {
    return new SpockConnection(spockService, scalarSpockService);
  }
}
