/*
 * Supplies SharedPreferences from ScanAndPayModule.provideSharedPreferences, using the Context its
 * provider yields. The factory stores no preferences object and asks the module again on each get.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideSharedPreferencesFactory(ScanAndPayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Which preferences are opened is decided in the module, not here; only the Context is passed
    // in.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideSharedPreferencesFactory create(ScanAndPayModule module, Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(ScanAndPayModule instance, Context context) {
    // A null preferences object throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
