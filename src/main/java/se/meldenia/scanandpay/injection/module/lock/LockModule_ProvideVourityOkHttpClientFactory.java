/*
 * Supplies a second OkHttpClient from the lock module, built only from the HTTP Cache and the
 * UserAgentInterceptor. Unlike provideLockOkhttpConnection, it takes no PreferenceUtil or
 * AuthenticationHelper. get resolves both providers at call time and hands them to the static
 * provideVourityOkHttpClient, which calls the module and checks for null.
 */
package se.meldenia.scanandpay.injection.module.lock;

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
public final class LockModule_ProvideVourityOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LockModule module;

  // The same Cache type feeds several client factories. Whether they share one cache object
  // depends on how the component scopes that binding, since this factory keeps nothing.
  private final Provider<Cache> cacheProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public LockModule_ProvideVourityOkHttpClientFactory(LockModule module, Provider<Cache> cacheProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideVourityOkHttpClient(module, cacheProvider.get(), userAgentInterceptorProvider.get());
  }

  public static LockModule_ProvideVourityOkHttpClientFactory create(LockModule module, Provider<Cache> cacheProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new LockModule_ProvideVourityOkHttpClientFactory(module, cacheProvider, userAgentInterceptorProvider);
  }

  // Static entry point that takes resolved inputs. A null return from the module throws
  // NullPointerException.
  public static OkHttpClient provideVourityOkHttpClient(LockModule instance, Cache cache, UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideVourityOkHttpClient(cache, userAgentInterceptor));
  }
}
