/*
 * Builds the offer module's OkHttpClient from a PreferenceUtil, an HTTP Cache, an
 * AuthenticationHelper and a UserAgentInterceptor. Each input is held as a Provider and resolved
 * only inside get, so constructing the factory creates none of them. get forwards the resolved
 * values and the module to the static provideOfferOkhttpConnection, which makes the module call
 * and rejects a null client.
 */
package se.meldenia.scanandpay.injection.module.offer;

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
public final class OfferModule_ProvideOfferOkhttpConnectionFactory implements Factory<OkHttpClient> {
  private final OfferModule module;

  // Looked up anew on every get. Reuse of one PreferenceUtil depends on the provider supplied, not
  // on anything stored here.
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public OfferModule_ProvideOfferOkhttpConnectionFactory(OfferModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.cacheProvider = cacheProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers run in the order written. An
    // exception from an earlier provider skips the remaining ones and the module call.
    return provideOfferOkhttpConnection(module, preferenceUtilProvider.get(), cacheProvider.get(), authenticationHelperProvider.get(), userAgentInterceptorProvider.get());
  }

  public static OfferModule_ProvideOfferOkhttpConnectionFactory create(OfferModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new OfferModule_ProvideOfferOkhttpConnectionFactory(module, preferenceUtilProvider, cacheProvider, authenticationHelperProvider, userAgentInterceptorProvider);
  }

  // Works on already resolved inputs, so it needs no factory instance. If the module returns null,
  // checkNotNullFromProvides throws NullPointerException instead of letting a null client escape.
  public static OkHttpClient provideOfferOkhttpConnection(OfferModule instance, PreferenceUtil preferenceUtil, Cache cache, AuthenticationHelper authenticationHelper, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferOkhttpConnection(preferenceUtil, cache, authenticationHelper, userAgentInterceptor));
  }
}
