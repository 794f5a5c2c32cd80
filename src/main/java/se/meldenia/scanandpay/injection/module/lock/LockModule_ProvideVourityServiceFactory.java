/*
 * Creates the VourityService straight from a Moshi, an OkHttpClient and an Env, with no injected
 * Retrofit in between, whereas LockService is built from a Retrofit binding. get resolves the
 * three providers in argument order. It passes them with the module to the static
 * provideVourityService, which rejects a null result.
 */
package se.meldenia.scanandpay.injection.module.lock;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.meldenia.scanandpay.module.Env;
import se.meldenia.scanandpay.remote.vourity.VourityService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class LockModule_ProvideVourityServiceFactory implements Factory<VourityService> {
  private final LockModule module;

  private final Provider<Moshi> moshiProvider;

  // The component's wiring decides which OkHttpClient arrives here, not this class. The client
  // without authentication inputs is one candidate, but the type does not fix it.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Env> envProvider;

  public LockModule_ProvideVourityServiceFactory(LockModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public VourityService get() {
    return provideVourityService(module, moshiProvider.get(), okHttpClientProvider.get(), envProvider.get());
  }

  public static LockModule_ProvideVourityServiceFactory create(LockModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Env> envProvider) {
    return new LockModule_ProvideVourityServiceFactory(module, moshiProvider, okHttpClientProvider, envProvider);
  }

  // Can be called without a factory instance. checkNotNullFromProvides turns a null service into a
  // NullPointerException.
  public static VourityService provideVourityService(LockModule instance, Moshi moshi, OkHttpClient okHttpClient, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideVourityService(moshi, okHttpClient, env));
  }
}
