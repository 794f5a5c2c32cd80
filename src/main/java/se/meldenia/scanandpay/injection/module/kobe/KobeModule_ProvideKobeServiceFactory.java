/*
 * Turns a Retrofit, fetched from its provider on each get, into a KobeService via KobeModule. It
 * takes the type the Kobe Retrofit factory produces, and the service is null-checked before it is
 * returned.
 */
package se.meldenia.scanandpay.injection.module.kobe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.kobe.KobeService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class KobeModule_ProvideKobeServiceFactory implements Factory<KobeService> {
  private final KobeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KobeModule_ProvideKobeServiceFactory(KobeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KobeService get() {
    // One Retrofit lookup per call, so services share a Retrofit only if the provider returns the
    // same instance.
    return provideKobeService(module, retrofitProvider.get());
  }

  public static KobeModule_ProvideKobeServiceFactory create(KobeModule module, Provider<Retrofit> retrofitProvider) {
    return new KobeModule_ProvideKobeServiceFactory(module, retrofitProvider);
  }

  // Static form for a caller with a Retrofit in hand, applying the same non-null rule.
  public static KobeService provideKobeService(KobeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideKobeService(retrofit));
  }
}
