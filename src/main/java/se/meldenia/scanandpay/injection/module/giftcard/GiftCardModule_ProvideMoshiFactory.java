/*
 * Supplies a Moshi from GiftCardModule, separate from the one AuthenticationModule provides. It
 * has no dependencies and only null-checks what the module returns.
 */
package se.meldenia.scanandpay.injection.module.giftcard;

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
public final class GiftCardModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final GiftCardModule module;

  public GiftCardModule_ProvideMoshiFactory(GiftCardModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static GiftCardModule_ProvideMoshiFactory create(GiftCardModule module) {
    return new GiftCardModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(GiftCardModule instance) {
    // A null Moshi from the module fails with NullPointerException instead of reaching anything
    // that uses this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
