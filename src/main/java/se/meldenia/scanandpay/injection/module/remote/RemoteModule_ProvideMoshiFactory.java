/*
 * Exposes RemoteModule's provideMoshi through Dagger's Factory interface. get forwards to the
 * static method, which calls the module and rejects a null Moshi.
 */
package se.meldenia.scanandpay.injection.module.remote;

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
public final class RemoteModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final RemoteModule module;

  public RemoteModule_ProvideMoshiFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static RemoteModule_ProvideMoshiFactory create(RemoteModule module) {
    return new RemoteModule_ProvideMoshiFactory(module);
  }

  // Static, so code with only a RemoteModule can get a Moshi. A null result throws
  // NullPointerException through checkNotNullFromProvides.
  public static Moshi provideMoshi(RemoteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
