/*
 * Produces the lock module's Retrofit by combining a Moshi, an OkHttpClient and an Env, each
 * pulled from its Provider when get runs. The static provideLockRetrofit makes the module call and
 * the null check, and get only forwards to it.
 */
package se.meldenia.scanandpay.injection.module.lock;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.module.Env;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class LockModule_ProvideLockRetrofitFactory implements Factory<Retrofit> {
  private final LockModule module;

  private final Provider<Moshi> moshiProvider;

  // Several OkHttpClient bindings are built by these modules. The type alone does not say which
  // one arrives here; the component's wiring decides which client this Retrofit is given.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public LockModule_ProvideLockRetrofitFactory(LockModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    return provideLockRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static LockModule_ProvideLockRetrofitFactory create(LockModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new LockModule_ProvideLockRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // A null from the module ends in a NullPointerException rather than a null Retrofit reaching
  // LockService construction.
  public static Retrofit provideLockRetrofit(LockModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideLockRetrofit(moshi, okHttpClient, env));
  }
}
