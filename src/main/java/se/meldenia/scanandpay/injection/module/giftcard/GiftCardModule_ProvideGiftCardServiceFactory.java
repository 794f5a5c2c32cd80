/*
 * Wraps a Retrofit, fetched from its provider on each get, into a GiftCardService via
 * GiftCardModule. It consumes the type the gift card Retrofit factory produces, and a null service
 * is rejected.
 */
package se.meldenia.scanandpay.injection.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.giftcard.GiftCardService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GiftCardModule_ProvideGiftCardServiceFactory implements Factory<GiftCardService> {
  private final GiftCardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GiftCardModule_ProvideGiftCardServiceFactory(GiftCardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardService get() {
    // One Retrofit lookup per call; services share a Retrofit only when the provider returns the
    // same one.
    return provideGiftCardService(module, retrofitProvider.get());
  }

  public static GiftCardModule_ProvideGiftCardServiceFactory create(GiftCardModule module, Provider<Retrofit> retrofitProvider) {
    return new GiftCardModule_ProvideGiftCardServiceFactory(module, retrofitProvider);
  }

  // Same construction for a caller holding a Retrofit, with the same non-null rule.
  public static GiftCardService provideGiftCardService(GiftCardModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardService(retrofit));
  }
}
