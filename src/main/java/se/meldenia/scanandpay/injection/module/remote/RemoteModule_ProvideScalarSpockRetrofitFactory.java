/*
 * Builds a Retrofit for the remote module from only an OkHttpClient and an Env. Unlike
 * provideSpockRetrofit, it has no Moshi injected into it. get resolves both providers at call time
 * and forwards them with the module to the static provideScalarSpockRetrofit, which rejects a null
 * result.
 */
package se.meldenia.scanandpay.injection.module.remote;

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
public final class RemoteModule_ProvideScalarSpockRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  // The component decides which OkHttpClient binding this is; the type does not tell the clients
  // apart.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public RemoteModule_ProvideScalarSpockRetrofitFactory(RemoteModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers run on every call, left to right, and this class reuses nothing between
    // calls.
    return provideScalarSpockRetrofit(module, okHttpClientProvider.get(), envProvider.get());
  }

  public static RemoteModule_ProvideScalarSpockRetrofitFactory create(RemoteModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new RemoteModule_ProvideScalarSpockRetrofitFactory(module, okHttpClientProvider, envProvider);
  }

  // Usable without a factory instance. A null from the module becomes a NullPointerException.
  public static Retrofit provideScalarSpockRetrofit(RemoteModule instance, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarSpockRetrofit(okHttpClient, env));
  }
}
