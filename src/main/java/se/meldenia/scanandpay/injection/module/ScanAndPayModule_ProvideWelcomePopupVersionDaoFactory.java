/*
 * Supplies a WelcomePopupVersionDao taken from the CommonDatabase. On each get the factory
 * resolves the database from its provider and passes it to the module's
 * provideWelcomePopupVersionDao method. It keeps only the module and the provider, and a null DAO
 * is rejected.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase;
import se.meldenia.scanandpay.store.common.data.persistence.WelcomePopupVersionDao;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideWelcomePopupVersionDaoFactory implements Factory<WelcomePopupVersionDao> {
  private final ScanAndPayModule module;

  // The database is held behind a provider so it is resolved only when this DAO is requested.
  private final Provider<CommonDatabase> commonDatabaseProvider;

  public ScanAndPayModule_ProvideWelcomePopupVersionDaoFactory(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
  }

  @Override
  public WelcomePopupVersionDao get() {
    // Every call repeats the database lookup and the module call; this class keeps no DAO between
    // calls.
    return provideWelcomePopupVersionDao(module, commonDatabaseProvider.get());
  }

  public static ScanAndPayModule_ProvideWelcomePopupVersionDaoFactory create(
      ScanAndPayModule module, Provider<CommonDatabase> commonDatabaseProvider) {
    return new ScanAndPayModule_ProvideWelcomePopupVersionDaoFactory(module, commonDatabaseProvider);
  }

  public static WelcomePopupVersionDao provideWelcomePopupVersionDao(ScanAndPayModule instance,
      CommonDatabase commonDatabase) {
    // Static so callers holding a CommonDatabase get the same null-checked DAO; null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomePopupVersionDao(commonDatabase));
  }
}
