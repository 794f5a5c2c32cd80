/*
 * Supplies a boxed Boolean from EnvironmentModule.provideModuleStatus and calls the module on each
 * get.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentModule_ProvideModuleStatusFactory implements Factory<Boolean> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideModuleStatusFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideModuleStatus(module);
  }

  public static EnvironmentModule_ProvideModuleStatusFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideModuleStatusFactory(module);
  }

  // The value is a Boolean object because Factory is generic. A null is rejected here with
  // NullPointerException rather than failing later when a consumer unboxes it.
  public static Boolean provideModuleStatus(EnvironmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleStatus());
  }
}
