/*
 * Builds the Retrofit for Extenda from a Moshi, an OkHttpClient and the current Env, fetched from
 * providers on each get and handed to ExtendaModule. Unlike the Google authentication Retrofit
 * factory, this one also takes Env.
 */
package se.meldenia.scanandpay.injection.module.extenda;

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
public final class ExtendaModule_ProvideExtendaRetrofitFactory implements Factory<Retrofit> {
  private final ExtendaModule module;

  private final Provider<Moshi> moshiProvider;

  // Typed only as OkHttpClient; which client backs this Retrofit is set by the provider wired in.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public ExtendaModule_ProvideExtendaRetrofitFactory(ExtendaModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right: Moshi, then OkHttpClient, then Env. All three are fetched
    // anew per call.
    return provideExtendaRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static ExtendaModule_ProvideExtendaRetrofitFactory create(ExtendaModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new ExtendaModule_ProvideExtendaRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // Direct entry with the three inputs in hand. It still rejects a null Retrofit from the module.
  public static Retrofit provideExtendaRetrofit(ExtendaModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtendaRetrofit(moshi, okHttpClient, env));
  }
}
