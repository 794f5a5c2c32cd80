/*
 * Hands out a StoreInformationDao taken from the CommonDatabase. The database provider is asked on
 * every get, and the database goes to the module's provideStoreInformationDao method. The DAO is
 * returned after a null check and not cached.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase;
import se.meldenia.scanandpay.store.common.data.persistence.StoreInformationDao;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideStoreInformationDaoFactory implements Factory<StoreInformationDao> {
  private final ScanAndPayModule module;

  // A provider, not a database instance, is kept so the database is resolved only when a DAO is
  // needed.
  private final Provider<CommonDatabase> commonDatabaseProvider;

  public ScanAndPayModule_ProvideStoreInformationDaoFactory(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
  }

  @Override
  public StoreInformationDao get() {
    // Each call resolves the database again and asks the module for a DAO, so this class does not
    // decide whether callers share one DAO.
    return provideStoreInformationDao(module, commonDatabaseProvider.get());
  }

  public static ScanAndPayModule_ProvideStoreInformationDaoFactory create(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    return new ScanAndPayModule_ProvideStoreInformationDaoFactory(module, commonDatabaseProvider);
  }

  public static StoreInformationDao provideStoreInformationDao(ScanAndPayModule instance,
      CommonDatabase commonDatabase) {
    // Static so callers holding a CommonDatabase can get the checked DAO without a factory; a null
    // DAO throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreInformationDao(commonDatabase));
  }
}
