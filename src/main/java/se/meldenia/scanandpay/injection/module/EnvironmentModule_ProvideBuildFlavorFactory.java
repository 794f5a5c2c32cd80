/*
 * Supplies the BuildFlavor chosen by EnvironmentModule.provideBuildFlavor. The factory holds only
 * the module and calls it afresh on each get.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.meldenia.scanandpay.module.BuildFlavor;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentModule_ProvideBuildFlavorFactory implements Factory<BuildFlavor> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideBuildFlavorFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public BuildFlavor get() {
    return provideBuildFlavor(module);
  }

  public static EnvironmentModule_ProvideBuildFlavorFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideBuildFlavorFactory(module);
  }

  // Callers that already hold the module can use this static form directly. A null flavor still
  // throws NullPointerException rather than being returned.
  public static BuildFlavor provideBuildFlavor(EnvironmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildFlavor());
  }
}
