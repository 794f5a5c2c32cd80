/*
 * Provides an Android Vibrator for injection. Each get resolves a Context from its provider and
 * passes it to the module's provideVibrator method. The result is null-checked and not stored.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideVibratorFactory(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The Context is requested only at get time, not at construction.
    return provideVibrator(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideVibratorFactory create(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideVibratorFactory(module, contextProvider);
  }

  public static Vibrator provideVibrator(ScanAndPayModule instance, Context context) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null Vibrator.
    return Preconditions.checkNotNullFromProvides(instance.provideVibrator(context));
  }
}
