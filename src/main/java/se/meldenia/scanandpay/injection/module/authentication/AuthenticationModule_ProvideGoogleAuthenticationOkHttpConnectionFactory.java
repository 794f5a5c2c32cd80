/*
 * Builds the OkHttpClient for the Google authentication calls by handing the current Env and
 * UserAgentInterceptor to AuthenticationModule. Both dependencies are fetched from their providers
 * again on each get and then passed straight to the module. The module's result is null-checked
 * before it is returned.
 */
package se.meldenia.scanandpay.injection.module.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.meldenia.scanandpay.module.Env;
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
public final class AuthenticationModule_ProvideGoogleAuthenticationOkHttpConnectionFactory implements Factory<OkHttpClient> {
  // The one module instance whose provideGoogleAuthenticationOkHttpConnection builds every client
  // this factory returns.
  private final AuthenticationModule module;

  private final Provider<Env> envProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public AuthenticationModule_ProvideGoogleAuthenticationOkHttpConnectionFactory(AuthenticationModule module, Provider<Env> envProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.envProvider = envProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so envProvider.get runs before
    // userAgentInterceptorProvider.get. If either provider throws, the module is never called.
    return provideGoogleAuthenticationOkHttpConnection(module, envProvider.get(), userAgentInterceptorProvider.get());
  }

  public static AuthenticationModule_ProvideGoogleAuthenticationOkHttpConnectionFactory create(AuthenticationModule module, Provider<Env> envProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new AuthenticationModule_ProvideGoogleAuthenticationOkHttpConnectionFactory(module, envProvider, userAgentInterceptorProvider);
  }

  // Static entry for callers that already hold an Env and an interceptor. It skips the providers
  // but keeps the null check, so a null from the module raises NullPointerException instead of
  // being returned.
  public static OkHttpClient provideGoogleAuthenticationOkHttpConnection(AuthenticationModule instance, Env env, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthenticationOkHttpConnection(env, userAgentInterceptor));
  }
}
