/*
 * Supplies AuthenticationConnection instances to Dagger, drawing a CoopAuthenticationService, a
 * GoogleAuthenticationService and an Env from three providers. create() only stores the providers.
 * Nothing is resolved until get(), which hands the three values to newInstance and so to the
 * constructor.
 */
package se.meldenia.scanandpay.remote.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.module.Env;

public final class AuthenticationConnection_Factory implements Factory<AuthenticationConnection> {
  private final Provider<CoopAuthenticationService> coopAuthenticationServiceProvider;

  private final Provider<GoogleAuthenticationService> googleAuthenticationServiceProvider;

  private final Provider<Env> envProvider;

  public AuthenticationConnection_Factory(
      Provider<CoopAuthenticationService> coopAuthenticationServiceProvider,
      Provider<GoogleAuthenticationService> googleAuthenticationServiceProvider,
      Provider<Env> envProvider) {
    this.coopAuthenticationServiceProvider = coopAuthenticationServiceProvider;
    this.googleAuthenticationServiceProvider = googleAuthenticationServiceProvider;
    this.envProvider = envProvider;
  }

  @Override
  public AuthenticationConnection get() {
    // Providers are read in constructor-argument order. If one throws, the later ones are not
    // asked and no connection is built. Each successful call constructs a fresh object.
    return newInstance(coopAuthenticationServiceProvider.get(), googleAuthenticationServiceProvider.get(), envProvider.get());
  }

  public static AuthenticationConnection_Factory create(
      Provider<CoopAuthenticationService> coopAuthenticationServiceProvider,
      Provider<GoogleAuthenticationService> googleAuthenticationServiceProvider,
      Provider<Env> envProvider) {
    return new AuthenticationConnection_Factory(coopAuthenticationServiceProvider, googleAuthenticationServiceProvider, envProvider);
  }

  /**
   * Builds the connection straight from already-resolved dependencies, with no provider lookup;
   * get() goes through here too.
   */
  public static AuthenticationConnection newInstance(
      CoopAuthenticationService coopAuthenticationService,
      GoogleAuthenticationService googleAuthenticationService, Env env) {
    return new AuthenticationConnection(coopAuthenticationService, googleAuthenticationService, env);
  }
}
