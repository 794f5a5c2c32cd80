/*
 * Builds the lock module's OkHttpClient from four inputs: a PreferenceUtil, an HTTP Cache, an
 * AuthenticationHelper and a UserAgentInterceptor. Each input is held as a Provider and resolved
 * only when get runs, so the factory can exist before those objects are built. get hands the
 * resolved values, with the module, to the static provideLockOkhttpConnection. That method makes
 * the module call and rejects a null client.
 */
package se.meldenia.scanandpay.injection.module.lock;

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
public final class LockModule_ProvideLockOkhttpConnectionFactory implements Factory<OkHttpClient> {
  private final LockModule module;

  // Resolved on every get. Whether the same PreferenceUtil comes back each time depends on the
  // provider passed in, not on this class.
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public LockModule_ProvideLockOkhttpConnectionFactory(LockModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.cacheProvider = cacheProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the four providers are called in the order shown.
    // If an earlier one throws, the later ones are never resolved and the module is never called.
    return provideLockOkhttpConnection(module, preferenceUtilProvider.get(), cacheProvider.get(), authenticationHelperProvider.get(), userAgentInterceptorProvider.get());
  }

  public static LockModule_ProvideLockOkhttpConnectionFactory create(LockModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new LockModule_ProvideLockOkhttpConnectionFactory(module, preferenceUtilProvider, cacheProvider, authenticationHelperProvider, userAgentInterceptorProvider);
  }

  // Takes already resolved arguments, so it can be called without a factory instance. A null from
  // the module becomes a NullPointerException through checkNotNullFromProvides instead of a null
  // client.
  public static OkHttpClient provideLockOkhttpConnection(LockModule instance, PreferenceUtil preferenceUtil, Cache cache, AuthenticationHelper authenticationHelper, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLockOkhttpConnection(preferenceUtil, cache, authenticationHelper, userAgentInterceptor));
  }
}
