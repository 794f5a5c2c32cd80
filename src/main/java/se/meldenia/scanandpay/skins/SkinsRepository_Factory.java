/*
 * Dagger factory for SkinsRepository, which needs a FirebaseFirestore and a FirebaseStorage. The
 * two providers are held until get() resolves them and passes both to the constructor. create
 * builds the factory from the providers; newInstance builds the repository from objects already in
 * hand.
 */
package se.meldenia.scanandpay.skins;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

/**
 * Holds providers rather than instances, so nothing is resolved until a repository is requested.
 */
public final class SkinsRepository_Factory implements Factory<SkinsRepository> {
  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public SkinsRepository_Factory(Provider<FirebaseFirestore> dbProvider, Provider<FirebaseStorage> firebaseStorageProvider) {
    this.dbProvider = dbProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public SkinsRepository get() {
    // Asks each provider on every call, so each call gets whatever objects the providers return at
    // that moment, and always a new SkinsRepository.
    return newInstance(dbProvider.get(), firebaseStorageProvider.get());
  }

  public static SkinsRepository_Factory create(Provider<FirebaseFirestore> dbProvider, Provider<FirebaseStorage> firebaseStorageProvider) {
    return new SkinsRepository_Factory(dbProvider, firebaseStorageProvider);
  }

  /**
   * The arguments go to the constructor in the same order: database first, then storage.
   */
  public static SkinsRepository newInstance(FirebaseFirestore db, FirebaseStorage firebaseStorage) {
    return new SkinsRepository(db, firebaseStorage);
  }
}
