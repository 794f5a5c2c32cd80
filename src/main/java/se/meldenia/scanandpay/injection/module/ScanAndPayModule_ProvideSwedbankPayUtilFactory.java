/*
 * Supplies a SwedbankPayUtil by calling the module's provideSwedbankPayUtil method. It takes no
 * dependencies, so the module reference is the only state it holds.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.meldenia.scanandpay.util.SwedbankPayUtil;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideSwedbankPayUtilFactory implements Factory<SwedbankPayUtil> {
  private final ScanAndPayModule module;

  public ScanAndPayModule_ProvideSwedbankPayUtilFactory(ScanAndPayModule module) {
    this.module = module;
  }

  @Override
  public SwedbankPayUtil get() {
    // Each get invokes the module method again, since no instance is stored.
    return provideSwedbankPayUtil(module);
  }

  public static ScanAndPayModule_ProvideSwedbankPayUtilFactory create(ScanAndPayModule module) {
    return new ScanAndPayModule_ProvideSwedbankPayUtilFactory(module);
  }

  public static SwedbankPayUtil provideSwedbankPayUtil(ScanAndPayModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSwedbankPayUtil());
  }
}
