/*
 * Wraps the module's Moshi method in Dagger's Factory interface. get forwards to the static
 * provideMoshi, which calls the module and rejects a null result.
 */
package se.meldenia.scanandpay.injection.module.kobe;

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
public final class KobeModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final KobeModule module;

  public KobeModule_ProvideMoshiFactory(KobeModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static KobeModule_ProvideMoshiFactory create(KobeModule module) {
    return new KobeModule_ProvideMoshiFactory(module);
  }

  // Static, so code holding only a KobeModule can get a Moshi without a factory.
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static Moshi provideMoshi(KobeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
