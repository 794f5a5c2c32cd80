/*
 * Supplies the Spock OkHttpClient from only an HTTP Cache and a UserAgentInterceptor, with no
 * preference or authentication inputs. get resolves both providers at call time and forwards them
 * with the module to the static providesSpockOkHttpClient, which calls the module's method of the
 * same name and rejects a null client.
 */
package se.meldenia.scanandpay.injection.module.remote;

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
public final class RemoteModule_ProvidesSpockOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  // This Cache type is shared as an input across several client factories. Whether one object is
  // reused depends on the Cache binding's scoping.
  private final Provider<Cache> cacheProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public RemoteModule_ProvidesSpockOkHttpClientFactory(RemoteModule module, Provider<Cache> cacheProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesSpockOkHttpClient(module, cacheProvider.get(), userAgentInterceptorProvider.get());
  }

  public static RemoteModule_ProvidesSpockOkHttpClientFactory create(RemoteModule module, Provider<Cache> cacheProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new RemoteModule_ProvidesSpockOkHttpClientFactory(module, cacheProvider, userAgentInterceptorProvider);
  }

  // Takes already resolved inputs, so it needs no factory instance. A null from the module throws
  // NullPointerException.
  public static OkHttpClient providesSpockOkHttpClient(RemoteModule instance, Cache cache, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpockOkHttpClient(cache, userAgentInterceptor));
  }
}
