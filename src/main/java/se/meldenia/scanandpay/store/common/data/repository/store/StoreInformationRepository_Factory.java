/*
 * Creates StoreInformationRepository objects for Dagger from a store-information DAO, a
 * welcome-popup-version DAO and a FirebaseFirestore instance. Each of the three is held as a
 * Provider and resolved only inside get(), not when the factory is built, so building the factory
 * touches neither local storage nor Firestore. newInstance is the static path that skips the
 * providers when the caller already holds the dependencies.
 */
package se.meldenia.scanandpay.store.common.data.repository.store;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.StoreInformationDao;
import se.meldenia.scanandpay.store.common.data.persistence.WelcomePopupVersionDao;

public final class StoreInformationRepository_Factory implements Factory<StoreInformationRepository> {
  private final Provider<StoreInformationDao> storeDaoProvider;

  private final Provider<WelcomePopupVersionDao> welcomeDialogVersionDaoProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  public StoreInformationRepository_Factory(Provider<StoreInformationDao> storeDaoProvider,
      Provider<WelcomePopupVersionDao> welcomeDialogVersionDaoProvider,
      Provider<FirebaseFirestore> dbProvider) {
    this.storeDaoProvider = storeDaoProvider;
    this.welcomeDialogVersionDaoProvider = welcomeDialogVersionDaoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public StoreInformationRepository get() {
    // Providers are asked in parameter order: store DAO, popup-version DAO, then Firestore. If a
    // provider throws, construction stops before any repository exists.
    return newInstance(storeDaoProvider.get(), welcomeDialogVersionDaoProvider.get(), dbProvider.get());
  }

  public static StoreInformationRepository_Factory create(
      Provider<StoreInformationDao> storeDaoProvider,
      Provider<WelcomePopupVersionDao> welcomeDialogVersionDaoProvider,
      Provider<FirebaseFirestore> dbProvider) {
    return new StoreInformationRepository_Factory(storeDaoProvider, welcomeDialogVersionDaoProvider, dbProvider);
  }

  public static StoreInformationRepository newInstance(StoreInformationDao storeDao,
      WelcomePopupVersionDao welcomeDialogVersionDao, FirebaseFirestore db) {
    return new StoreInformationRepository(storeDao, welcomeDialogVersionDao, db);
  }
}
