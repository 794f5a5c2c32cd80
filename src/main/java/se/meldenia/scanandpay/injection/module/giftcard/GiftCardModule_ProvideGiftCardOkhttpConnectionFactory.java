/*
 * Builds the OkHttpClient for gift card calls from an HTTP Cache and the user agent interceptor,
 * fetched on every get and passed to GiftCardModule. Unlike the Extenda and Kobe client factories,
 * it takes no PreferenceUtil or AuthenticationHelper, so nothing from those reaches this client's
 * construction.
 */
package se.meldenia.scanandpay.injection.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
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
public final class GiftCardModule_ProvideGiftCardOkhttpConnectionFactory implements Factory<OkHttpClient> {
  private final GiftCardModule module;

  // Any sharing of this Cache with other clients is decided by the provider; the factory forwards
  // whatever it gets.
  private final Provider<Cache> cacheProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public GiftCardModule_ProvideGiftCardOkhttpConnectionFactory(GiftCardModule module, Provider<Cache> cacheProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Cache is resolved before the interceptor. If either provider throws, the module is not
    // called.
    return provideGiftCardOkhttpConnection(module, cacheProvider.get(), userAgentInterceptorProvider.get());
  }

  public static GiftCardModule_ProvideGiftCardOkhttpConnectionFactory create(GiftCardModule module, Provider<Cache> cacheProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new GiftCardModule_ProvideGiftCardOkhttpConnectionFactory(module, cacheProvider, userAgentInterceptorProvider);
  }

  // Static entry with both inputs resolved; a null client from the module raises
  // NullPointerException.
  public static OkHttpClient provideGiftCardOkhttpConnection(GiftCardModule instance, Cache cache, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardOkhttpConnection(cache, userAgentInterceptor));
  }
}
