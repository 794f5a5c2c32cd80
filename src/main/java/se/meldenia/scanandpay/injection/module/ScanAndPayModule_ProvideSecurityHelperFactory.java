/*
 * Supplies a SecurityHelper built from a Context. Each get resolves the Context through its
 * provider and passes it to the module's provideSecurityHelper method. The factory keeps no helper
 * between calls.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideSecurityHelperFactory implements Factory<SecurityHelper> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideSecurityHelperFactory(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityHelper get() {
    // The Context is obtained lazily, only when a SecurityHelper is requested.
    return provideSecurityHelper(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideSecurityHelperFactory create(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideSecurityHelperFactory(module, contextProvider);
  }

  public static SecurityHelper provideSecurityHelper(ScanAndPayModule instance, Context context) {
    // The null check stops a null helper from reaching consumers by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityHelper(context));
  }
}
