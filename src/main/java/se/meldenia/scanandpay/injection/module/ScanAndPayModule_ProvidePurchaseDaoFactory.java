/*
 * Supplies a PurchaseDao derived from the CommonDatabase. The database provider is consulted on
 * each get and the database is passed to the module's providePurchaseDao method. Nothing is
 * memoised in this class.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase;
import se.meldenia.scanandpay.store.common.data.persistence.PurchaseDao;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvidePurchaseDaoFactory implements Factory<PurchaseDao> {
  private final ScanAndPayModule module;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  public ScanAndPayModule_ProvidePurchaseDaoFactory(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
  }

  @Override
  public PurchaseDao get() {
    // The database is fetched first and then the module is asked for the DAO, so the database
    // binding must be resolvable before a PurchaseDao can be made.
    return providePurchaseDao(module, commonDatabaseProvider.get());
  }

  public static ScanAndPayModule_ProvidePurchaseDaoFactory create(ScanAndPayModule module,
      Provider<CommonDatabase> commonDatabaseProvider) {
    return new ScanAndPayModule_ProvidePurchaseDaoFactory(module, commonDatabaseProvider);
  }

  public static PurchaseDao providePurchaseDao(ScanAndPayModule instance,
      CommonDatabase commonDatabase) {
    // A null DAO from the module ends in a NullPointerException here, not in a null passed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseDao(commonDatabase));
  }
}
