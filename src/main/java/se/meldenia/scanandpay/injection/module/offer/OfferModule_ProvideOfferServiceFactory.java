/*
 * Converts a Retrofit into the OfferService through the module's provideOfferService. get fetches
 * the Retrofit from its provider every time and forwards it to the static method, which rejects a
 * null service.
 */
package se.meldenia.scanandpay.injection.module.offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.offer.OfferService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OfferModule_ProvideOfferServiceFactory implements Factory<OfferService> {
  private final OfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OfferModule_ProvideOfferServiceFactory(OfferModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferService get() {
    // Each call asks the provider again, so the service is built from whatever Retrofit the
    // provider yields at that moment.
    return provideOfferService(module, retrofitProvider.get());
  }

  public static OfferModule_ProvideOfferServiceFactory create(OfferModule module, Provider<Retrofit> retrofitProvider) {
    return new OfferModule_ProvideOfferServiceFactory(module, retrofitProvider);
  }

  public static OfferService provideOfferService(OfferModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferService(retrofit));
  }
}
