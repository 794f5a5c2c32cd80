/*
 * Builds KobeConnection objects for Dagger from four dependencies: a KobeService, a
 * RemoteConfigRepository, an AuthenticationHelper and ModuleOptions. The factory only holds
 * providers, so neither create() nor the constructor resolves anything. get() pulls one value from
 * each provider and forwards them to newInstance, which calls the KobeConnection constructor.
 */
package se.meldenia.scanandpay.remote.kobe;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.module.ModuleOptions;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

public final class KobeConnection_Factory implements Factory<KobeConnection> {
  private final Provider<KobeService> kobeServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<ModuleOptions> moduleOptionsProvider;

  public KobeConnection_Factory(Provider<KobeService> kobeServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ModuleOptions> moduleOptionsProvider) {
    this.kobeServiceProvider = kobeServiceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.moduleOptionsProvider = moduleOptionsProvider;
  }

  @Override
  public KobeConnection get() {
    // Providers are read left to right in constructor order. An exception from any of them stops
    // the call before the connection exists, and each successful call returns a new object.
    return newInstance(kobeServiceProvider.get(), remoteConfigRepositoryProvider.get(), authenticationHelperProvider.get(), moduleOptionsProvider.get());
  }

  public static KobeConnection_Factory create(Provider<KobeService> kobeServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ModuleOptions> moduleOptionsProvider) {
    return new KobeConnection_Factory(kobeServiceProvider, remoteConfigRepositoryProvider, authenticationHelperProvider, moduleOptionsProvider);
  }

  /**
   * Builds straight from resolved values, bypassing the providers; get() delegates here, so both
   * paths share one construction site.
   */
  public static KobeConnection newInstance(KobeService kobeService,
      RemoteConfigRepository remoteConfigRepository, AuthenticationHelper authenticationHelper,
      ModuleOptions moduleOptions) {
    return new KobeConnection(kobeService, remoteConfigRepository, authenticationHelper, moduleOptions);
  }
}
