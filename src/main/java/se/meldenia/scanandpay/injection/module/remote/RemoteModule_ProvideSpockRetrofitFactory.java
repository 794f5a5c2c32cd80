/*
 * Produces the Spock Retrofit from a Moshi, an OkHttpClient and an Env, each resolved from its
 * Provider when get runs. The static provideSpockRetrofit makes the module call and the null
 * check, and get just forwards to it. It differs from provideScalarSpockRetrofit only in also
 * receiving the Moshi.
 */
package se.meldenia.scanandpay.injection.module.remote;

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
public final class RemoteModule_ProvideSpockRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<Moshi> moshiProvider;

  // The component chooses which OkHttpClient binding arrives here. providesSpockOkHttpClient is
  // one such client, but the type alone does not guarantee it.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public RemoteModule_ProvideSpockRetrofitFactory(RemoteModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    return provideSpockRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static RemoteModule_ProvideSpockRetrofitFactory create(RemoteModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new RemoteModule_ProvideSpockRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // Static entry point for resolved inputs. A null Retrofit from the module throws
  // NullPointerException.
  public static Retrofit provideSpockRetrofit(RemoteModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpockRetrofit(moshi, okHttpClient, env));
  }
}
