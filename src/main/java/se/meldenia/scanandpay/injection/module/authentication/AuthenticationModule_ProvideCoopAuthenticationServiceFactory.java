/*
 * Turns a Retrofit from its provider into a CoopAuthenticationService via
 * AuthenticationModule.provideCoopAuthenticationService. This is the last step after the client
 * and Retrofit factories in this package.
 */
package se.meldenia.scanandpay.injection.module.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideCoopAuthenticationServiceFactory implements Factory<CoopAuthenticationService> {
  private final AuthenticationModule module;

  // This provider is read on each get, so a Retrofit, and through it a client, may be rebuilt per
  // call unless those bindings are scoped.
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideCoopAuthenticationServiceFactory(AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoopAuthenticationService get() {
    return provideCoopAuthenticationService(module, retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideCoopAuthenticationServiceFactory create(AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideCoopAuthenticationServiceFactory(module, retrofitProvider);
  }

  // Static form taking a ready Retrofit. A null service from the module throws
  // NullPointerException.
  public static CoopAuthenticationService provideCoopAuthenticationService(AuthenticationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoopAuthenticationService(retrofit));
  }
}
