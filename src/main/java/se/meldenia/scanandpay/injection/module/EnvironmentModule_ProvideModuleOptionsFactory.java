/*
 * Supplies the ModuleOptions built by EnvironmentModule.provideModuleOptions. No options object is
 * kept, so each get calls the module again, and any reuse depends on the module or on component
 * scoping.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.meldenia.scanandpay.module.ModuleOptions;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentModule_ProvideModuleOptionsFactory implements Factory<ModuleOptions> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideModuleOptionsFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public ModuleOptions get() {
    return provideModuleOptions(module);
  }

  public static EnvironmentModule_ProvideModuleOptionsFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideModuleOptionsFactory(module);
  }

  public static ModuleOptions provideModuleOptions(EnvironmentModule instance) {
    // A null options object throws NullPointerException here, so anything obtained through this
    // factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideModuleOptions());
  }
}
