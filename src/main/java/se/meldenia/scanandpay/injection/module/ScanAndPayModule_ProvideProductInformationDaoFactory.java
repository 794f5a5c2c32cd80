/*
 * Hands out a ProductInformationDao taken from the CommonDatabase. On each get the factory asks
 * its provider for the database and passes it to the module's provideProductInformationDao method.
 * The DAO is not cached here, and a null DAO is rejected with a NullPointerException.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase;
import se.meldenia.scanandpay.store.common.data.persistence.ProductInformationDao;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideProductInformationDaoFactory implements Factory<ProductInformationDao> {
  private final ScanAndPayModule module;

  // The database is held as a provider rather than an instance, so it is obtained only when a DAO
  // is requested.
  private final Provider<CommonDatabase> commonDatabaseProvider;

  public ScanAndPayModule_ProvideProductInformationDaoFactory(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
  }

  @Override
  public ProductInformationDao get() {
    // Every get reaches the database provider first; the DAO is derived from whatever database
    // that returns.
    return provideProductInformationDao(module, commonDatabaseProvider.get());
  }

  public static ScanAndPayModule_ProvideProductInformationDaoFactory create(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    return new ScanAndPayModule_ProvideProductInformationDaoFactory(module, commonDatabaseProvider);
  }

  public static ProductInformationDao provideProductInformationDao(ScanAndPayModule instance,
      CommonDatabase commonDatabase) {
    // Static so code holding a CommonDatabase can get the checked DAO directly.
    return Preconditions.checkNotNullFromProvides(instance.provideProductInformationDao(commonDatabase));
  }
}
