/*
 * Provides a SettingsUtil built from a Context. On each get the factory asks its provider for the
 * Context and calls the module's provideSettingsUtil method with it. No result is stored.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.util.SettingsUtil;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideSettingsUtilFactory implements Factory<SettingsUtil> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideSettingsUtilFactory(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsUtil get() {
    // Routes through the static method so both entry points share the same null check.
    return provideSettingsUtil(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideSettingsUtilFactory create(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideSettingsUtilFactory(module, contextProvider);
  }

  public static SettingsUtil provideSettingsUtil(ScanAndPayModule instance, Context context) {
    // A null SettingsUtil from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsUtil(context));
  }
}
