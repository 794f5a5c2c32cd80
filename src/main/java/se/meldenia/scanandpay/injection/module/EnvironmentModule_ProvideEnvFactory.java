/*
 * Supplies the Env from EnvironmentModule.provideEnv and calls the module on every get. The
 * FirebaseApp factory and the authentication Retrofit factory both take this Env type as a
 * dependency.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.meldenia.scanandpay.module.Env;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentModule_ProvideEnvFactory implements Factory<Env> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideEnvFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Env get() {
    return provideEnv(module);
  }

  public static EnvironmentModule_ProvideEnvFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideEnvFactory(module);
  }

  public static Env provideEnv(EnvironmentModule instance) {
    // A null from the module fails fast with NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideEnv());
  }
}
