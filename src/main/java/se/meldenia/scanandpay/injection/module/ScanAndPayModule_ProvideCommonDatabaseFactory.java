/*
 * Supplies the CommonDatabase built by ScanAndPayModule.provideCommonDatabase from a Context. The
 * factory keeps no database itself, so having a single shared instance relies on the module or on
 * component scoping.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideCommonDatabaseFactory implements Factory<CommonDatabase> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideCommonDatabaseFactory(ScanAndPayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonDatabase get() {
    // The Context provider is read on every call, before the module runs.
    return provideCommonDatabase(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideCommonDatabaseFactory create(ScanAndPayModule module, Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideCommonDatabaseFactory(module, contextProvider);
  }

  public static CommonDatabase provideCommonDatabase(ScanAndPayModule instance, Context context) {
    // A null database throws NullPointerException here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDatabase(context));
  }
}
