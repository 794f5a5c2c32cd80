/*
 * Produces the offer module's Retrofit from a Moshi, an OkHttpClient and an Env, each taken from
 * its Provider when get runs. The static provideOfferRetrofit makes the module call and the null
 * check, and get just forwards to it.
 */
package se.meldenia.scanandpay.injection.module.offer;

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
public final class OfferModule_ProvideOfferRetrofitFactory implements Factory<Retrofit> {
  private final OfferModule module;

  private final Provider<Moshi> moshiProvider;

  // More than one OkHttpClient binding exists across these modules. The component, not this type,
  // decides which client this Retrofit is built on.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public OfferModule_ProvideOfferRetrofitFactory(OfferModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    return provideOfferRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static OfferModule_ProvideOfferRetrofitFactory create(OfferModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new OfferModule_ProvideOfferRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // A null from the module surfaces as a NullPointerException, never as a null Retrofit handed to
  // OfferService construction.
  public static Retrofit provideOfferRetrofit(OfferModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferRetrofit(moshi, okHttpClient, env));
  }
}
