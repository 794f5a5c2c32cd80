/*
 * Adapts OfferModule's provideMoshi to Dagger's Factory interface. get delegates to the static
 * method, which calls the module and refuses a null Moshi.
 */
package se.meldenia.scanandpay.injection.module.offer;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get; the component wraps it to keep one instance.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OfferModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final OfferModule module;

  public OfferModule_ProvideMoshiFactory(OfferModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static OfferModule_ProvideMoshiFactory create(OfferModule module) {
    return new OfferModule_ProvideMoshiFactory(module);
  }

  // Static, so a caller with only an OfferModule can obtain a Moshi. A null return throws
  // NullPointerException through checkNotNullFromProvides.
  public static Moshi provideMoshi(OfferModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
