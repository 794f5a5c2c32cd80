/*
 * Supplies a PermissionsUtil built from a Context. The factory keeps the module and the Context
 * provider, and on each get it resolves the Context and calls the module's providePermissionsUtil
 * method. The result is null-checked and never stored.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.util.PermissionsUtil;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvidePermissionsUtilFactory implements Factory<PermissionsUtil> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvidePermissionsUtilFactory(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsUtil get() {
    // Resolving the Context inside get defers it until a PermissionsUtil is actually requested.
    return providePermissionsUtil(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvidePermissionsUtilFactory create(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvidePermissionsUtilFactory(module, contextProvider);
  }

  public static PermissionsUtil providePermissionsUtil(ScanAndPayModule instance, Context context) {
    // The null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsUtil(context));
  }
}
