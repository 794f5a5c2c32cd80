/*
 * Builds the Retrofit for gift card calls from Moshi, an OkHttpClient and the current Env, all
 * fetched on each get and passed to GiftCardModule. It takes the same three inputs as the Extenda
 * and Kobe Retrofit factories but calls the gift card module.
 */
package se.meldenia.scanandpay.injection.module.giftcard;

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
public final class GiftCardModule_ProvideGiftCardRetrofitFactory implements Factory<Retrofit> {
  private final GiftCardModule module;

  private final Provider<Moshi> moshiProvider;

  // Typed only as OkHttpClient, so the wiring, not this class, decides which client the Retrofit
  // uses.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public GiftCardModule_ProvideGiftCardRetrofitFactory(GiftCardModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is Moshi, OkHttpClient, Env, repeated in full on every call.
    return provideGiftCardRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static GiftCardModule_ProvideGiftCardRetrofitFactory create(GiftCardModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new GiftCardModule_ProvideGiftCardRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // Lets a caller with the three inputs skip the providers. A null Retrofit is still refused with
  // NullPointerException.
  public static Retrofit provideGiftCardRetrofit(GiftCardModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardRetrofit(moshi, okHttpClient, env));
  }
}
