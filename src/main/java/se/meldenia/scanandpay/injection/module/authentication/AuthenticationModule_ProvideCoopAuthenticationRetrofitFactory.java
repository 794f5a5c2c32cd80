/*
 * Builds a Retrofit by passing a Moshi, an OkHttpClient and an Env, each read from its provider,
 * to AuthenticationModule.provideCoopAuthenticationRetrofit. The OkHttpClient is the type the
 * client factory in this package produces, and the Env is the type
 * EnvironmentModule_ProvideEnvFactory produces. This step therefore joins the networking and
 * environment bindings.
 */
package se.meldenia.scanandpay.injection.module.authentication;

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
public final class AuthenticationModule_ProvideCoopAuthenticationRetrofitFactory implements Factory<Retrofit> {
  private final AuthenticationModule module;

  private final Provider<Moshi> moshiProvider;

  // This is declared as a plain Provider of OkHttpClient, so the component settles which client
  // binding fills it.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public AuthenticationModule_ProvideCoopAuthenticationRetrofitFactory(AuthenticationModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read before the module runs, in the module method's parameter order,
    // so a failure in any of them leaves the module uncalled.
    return provideCoopAuthenticationRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static AuthenticationModule_ProvideCoopAuthenticationRetrofitFactory create(AuthenticationModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new AuthenticationModule_ProvideCoopAuthenticationRetrofitFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // A null Retrofit from the module throws NullPointerException here.
  public static Retrofit provideCoopAuthenticationRetrofit(AuthenticationModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoopAuthenticationRetrofit(moshi, okHttpClient, env));
  }
}
