/*
 * Supplies the String from EnvironmentModule.provideBelritraLicenseKey and asks the module again
 * on each get, since the factory stores only the module.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentModule_ProvideBelritraLicenseKeyFactory implements Factory<String> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideBelritraLicenseKeyFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBelritraLicenseKey(module);
  }

  public static EnvironmentModule_ProvideBelritraLicenseKeyFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideBelritraLicenseKeyFactory(module);
  }

  public static String provideBelritraLicenseKey(EnvironmentModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the place where
    // this String is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBelritraLicenseKey());
  }
}
