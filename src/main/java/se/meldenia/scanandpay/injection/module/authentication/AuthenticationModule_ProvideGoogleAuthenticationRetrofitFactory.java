/*
 * Creates a Retrofit instance for Google authentication from a Moshi and an OkHttpClient. Both
 * come from providers on each get and are passed to AuthenticationModule, and the result must not
 * be null. This factory takes no Env, unlike the Extenda, GiftCard and Kobe Retrofit factories.
 */
package se.meldenia.scanandpay.injection.module.authentication;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideGoogleAuthenticationRetrofitFactory implements Factory<Retrofit> {
  private final AuthenticationModule module;

  private final Provider<Moshi> moshiProvider;

  // Typed only as OkHttpClient, so which client this Retrofit uses is decided by the provider
  // wired in, not by anything checked here.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthenticationModule_ProvideGoogleAuthenticationRetrofitFactory(AuthenticationModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved before the OkHttpClient. Both are resolved again on every get, so a
    // provider that builds fresh objects gives each Retrofit its own client.
    return provideGoogleAuthenticationRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AuthenticationModule_ProvideGoogleAuthenticationRetrofitFactory create(AuthenticationModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthenticationModule_ProvideGoogleAuthenticationRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  // Lets a caller with ready instances build the Retrofit directly. The module still must not
  // return null, or NullPointerException is thrown.
  public static Retrofit provideGoogleAuthenticationRetrofit(AuthenticationModule instance, Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthenticationRetrofit(moshi, okHttpClient));
  }
}
