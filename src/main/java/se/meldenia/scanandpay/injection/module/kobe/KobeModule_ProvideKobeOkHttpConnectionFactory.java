/*
 * Produces the OkHttpClient for Kobe calls from preferences, an HTTP Cache, the authentication
 * helper and the user agent interceptor, handed to KobeModule. Its inputs match the Extenda client
 * factory one for one, but the client is built by KobeModule. All four providers are resolved on
 * every get in that order, and the result must be non-null.
 */
package se.meldenia.scanandpay.injection.module.kobe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor;
import se.meldenia.scanandpay.util.PreferenceUtil;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class KobeModule_ProvideKobeOkHttpConnectionFactory implements Factory<OkHttpClient> {
  private final KobeModule module;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // Whether this Cache is shared with other clients depends only on what the provider returns.
  private final Provider<Cache> cacheProvider;

  // Like PreferenceUtil, the helper is fetched per get and handed to the module; this factory
  // never calls it.
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public KobeModule_ProvideKobeOkHttpConnectionFactory(KobeModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.cacheProvider = cacheProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Lookup order is PreferenceUtil, Cache, AuthenticationHelper, UserAgentInterceptor. If an
    // earlier provider throws, later ones and the module are skipped.
    return provideKobeOkHttpConnection(module, preferenceUtilProvider.get(), cacheProvider.get(), authenticationHelperProvider.get(), userAgentInterceptorProvider.get());
  }

  public static KobeModule_ProvideKobeOkHttpConnectionFactory create(KobeModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new KobeModule_ProvideKobeOkHttpConnectionFactory(module, preferenceUtilProvider, cacheProvider, authenticationHelperProvider, userAgentInterceptorProvider);
  }

  // Static path with the four inputs ready. A null client from the module raises
  // NullPointerException.
  public static OkHttpClient provideKobeOkHttpConnection(KobeModule instance, PreferenceUtil preferenceUtil, Cache cache, AuthenticationHelper authenticationHelper, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideKobeOkHttpConnection(preferenceUtil, cache, authenticationHelper, userAgentInterceptor));
  }
}
