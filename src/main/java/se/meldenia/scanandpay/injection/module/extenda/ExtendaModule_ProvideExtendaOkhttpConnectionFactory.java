/*
 * Produces the OkHttpClient for Extenda calls. It passes preferences, an HTTP Cache, the
 * authentication helper and the user agent interceptor to ExtendaModule. The four providers are
 * resolved in that order on every get, so a failure in an earlier one means later ones are never
 * asked. The GiftCard client factory takes only the Cache and the interceptor, while this one also
 * needs PreferenceUtil and AuthenticationHelper. It matches the Kobe client factory argument for
 * argument.
 */
package se.meldenia.scanandpay.injection.module.extenda;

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
public final class ExtendaModule_ProvideExtendaOkhttpConnectionFactory implements Factory<OkHttpClient> {
  private final ExtendaModule module;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // Whether clients share this Cache depends entirely on what the provider returns; this factory
  // passes on whatever it receives.
  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public ExtendaModule_ProvideExtendaOkhttpConnectionFactory(ExtendaModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.cacheProvider = cacheProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Evaluation order is PreferenceUtil, Cache, AuthenticationHelper, UserAgentInterceptor. Every
    // get repeats all four lookups before the module builds the client.
    return provideExtendaOkhttpConnection(module, preferenceUtilProvider.get(), cacheProvider.get(), authenticationHelperProvider.get(), userAgentInterceptorProvider.get());
  }

  public static ExtendaModule_ProvideExtendaOkhttpConnectionFactory create(ExtendaModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Cache> cacheProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new ExtendaModule_ProvideExtendaOkhttpConnectionFactory(module, preferenceUtilProvider, cacheProvider, authenticationHelperProvider, userAgentInterceptorProvider);
  }

  // Static path with all four inputs already resolved. The module must return a client, since a
  // null triggers NullPointerException here.
  public static OkHttpClient provideExtendaOkhttpConnection(ExtendaModule instance, PreferenceUtil preferenceUtil, Cache cache, AuthenticationHelper authenticationHelper, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtendaOkhttpConnection(preferenceUtil, cache, authenticationHelper, userAgentInterceptor));
  }
}
