/*
 * Turns a Retrofit into a GoogleAuthenticationService through AuthenticationModule, fetching the
 * Retrofit from its provider on each get. It consumes the same type that the Retrofit factory in
 * this package produces. A null service from the module is rejected rather than returned.
 */
package se.meldenia.scanandpay.injection.module.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.authentication.GoogleAuthenticationService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideGoogleAuthenticationServiceFactory implements Factory<GoogleAuthenticationService> {
  private final AuthenticationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideGoogleAuthenticationServiceFactory(AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleAuthenticationService get() {
    // A new Retrofit is requested per call, so the service's backing Retrofit is only shared if
    // the provider hands back the same one.
    return provideGoogleAuthenticationService(module, retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideGoogleAuthenticationServiceFactory create(AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideGoogleAuthenticationServiceFactory(module, retrofitProvider);
  }

  // Static path with a Retrofit already in hand; it applies the same non-null rule as get.
  public static GoogleAuthenticationService provideGoogleAuthenticationService(AuthenticationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthenticationService(retrofit));
  }
}
