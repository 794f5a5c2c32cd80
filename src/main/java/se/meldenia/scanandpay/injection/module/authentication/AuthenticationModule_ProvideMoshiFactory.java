/*
 * Supplies the Moshi instance from AuthenticationModule. It has no dependencies, so get only asks
 * the module and null-checks the answer.
 */
package se.meldenia.scanandpay.injection.module.authentication;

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
public final class AuthenticationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideMoshiFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static AuthenticationModule_ProvideMoshiFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(AuthenticationModule instance) {
    // A null Moshi from the module fails here with NullPointerException, so anything using this
    // factory as its Provider<Moshi> never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
