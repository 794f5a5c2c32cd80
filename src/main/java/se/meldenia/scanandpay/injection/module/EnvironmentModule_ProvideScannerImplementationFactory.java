/*
 * Supplies the ScannerImplementation picked by EnvironmentModule.provideScannerImplementation. The
 * factory keeps only the module, so each get asks the module again, and the result changes only if
 * the module's answer does.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.meldenia.scanandpay.module.ScannerImplementation;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentModule_ProvideScannerImplementationFactory implements Factory<ScannerImplementation> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideScannerImplementationFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public ScannerImplementation get() {
    return provideScannerImplementation(module);
  }

  public static EnvironmentModule_ProvideScannerImplementationFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideScannerImplementationFactory(module);
  }

  public static ScannerImplementation provideScannerImplementation(EnvironmentModule instance) {
    // Throws NullPointerException when the module returns null, so no consumer of this factory
    // receives a missing implementation.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerImplementation());
  }
}
