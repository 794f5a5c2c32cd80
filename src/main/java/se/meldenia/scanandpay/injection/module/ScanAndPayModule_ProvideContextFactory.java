/*
 * Supplies the Context returned by ScanAndPayModule.provideContext and has no dependencies of its
 * own. Other factories here take this Context type to supply the database, preferences, media
 * player, version utility and FirebaseApp.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideContextFactory implements Factory<Context> {
  private final ScanAndPayModule module;

  public ScanAndPayModule_ProvideContextFactory(ScanAndPayModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ScanAndPayModule_ProvideContextFactory create(ScanAndPayModule module) {
    return new ScanAndPayModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ScanAndPayModule instance) {
    // A null Context throws NullPointerException at provision.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
