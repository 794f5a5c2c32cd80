/*
 * Builds an OkHttpClient by handing a Moshi and a UserAgentInterceptor, read from their providers,
 * to AuthenticationModule.provideCoopAuthenticationOkHttpConnection. The result is the
 * OkHttpClient type that the Retrofit factory in this package asks for. That factory's Retrofit is
 * in turn what the service factory takes, so when wired together the three form a chain from
 * client to Retrofit to service.
 */
package se.meldenia.scanandpay.injection.module.authentication;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.meldenia.scanandpay.remote.components.UserAgentInterceptor;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideCoopAuthenticationOkHttpConnectionFactory implements Factory<OkHttpClient> {
  private final AuthenticationModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  // Only providers are stored, so building this factory creates neither Moshi nor the interceptor.
  public AuthenticationModule_ProvideCoopAuthenticationOkHttpConnectionFactory(AuthenticationModule module, Provider<Moshi> moshiProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideCoopAuthenticationOkHttpConnection(module, moshiProvider.get(), userAgentInterceptorProvider.get());
  }

  public static AuthenticationModule_ProvideCoopAuthenticationOkHttpConnectionFactory create(AuthenticationModule module, Provider<Moshi> moshiProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new AuthenticationModule_ProvideCoopAuthenticationOkHttpConnectionFactory(module, moshiProvider, userAgentInterceptorProvider);
  }

  // Static form for callers holding ready instances. A null client from the module throws
  // NullPointerException instead of being returned.
  public static OkHttpClient provideCoopAuthenticationOkHttpConnection(AuthenticationModule instance, Moshi moshi, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoopAuthenticationOkHttpConnection(moshi, userAgentInterceptor));
  }
}
