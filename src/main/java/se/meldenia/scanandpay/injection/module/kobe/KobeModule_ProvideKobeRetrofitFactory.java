/*
 * Builds the Kobe Retrofit from Moshi, an OkHttpClient and the current Env, each fetched on every
 * get and passed to KobeModule. Its inputs match the Extenda and GiftCard Retrofit factories, and
 * only a non-null Retrofit is returned.
 */
package se.meldenia.scanandpay.injection.module.kobe;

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
public final class KobeModule_ProvideKobeRetrofitFactory implements Factory<Retrofit> {
  private final KobeModule module;

  private final Provider<Moshi> moshiProvider;

  // Typed only as OkHttpClient; which client backs this Retrofit is fixed by the wiring.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public KobeModule_ProvideKobeRetrofitFactory(KobeModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi resolves first, then the client, then Env, all fetched again per call.
    return provideKobeRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static KobeModule_ProvideKobeRetrofitFactory create(KobeModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new KobeModule_ProvideKobeRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // Direct entry for callers holding all three inputs. It still refuses a null Retrofit.
  public static Retrofit provideKobeRetrofit(KobeModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideKobeRetrofit(moshi, okHttpClient, env));
  }
}
