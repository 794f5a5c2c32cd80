/*
 * Builds SkinViewModel instances from a CommunicationHandler, a SkinsRepository and the Firebase
 * Storage client. The constructor or create stores the three providers. get asks each provider in
 * turn and passes the values to the static newInstance, which calls the view model constructor, so
 * each get returns a new view model.
 */
package se.meldenia.scanandpay.ui.shared.viewmodels;

import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.skins.SkinsRepository;
import se.meldenia.scanandpay.store.CommunicationHandler;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkinViewModel_Factory implements Factory<SkinViewModel> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<SkinsRepository> skinsRepositoryProvider;

  // The Firebase Storage client is supplied through the same provider mechanism as the app's own
  // types, so whatever binds it decides which instance the view model receives.
  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public SkinViewModel_Factory(Provider<CommunicationHandler> communicationHandlerProvider, Provider<SkinsRepository> skinsRepositoryProvider, Provider<FirebaseStorage> firebaseStorageProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public SkinViewModel get() {
    // Argument order follows the constructor: communication handler, skins repository, then
    // storage. The provider calls run in that order on every get.
    return newInstance(communicationHandlerProvider.get(), skinsRepositoryProvider.get(), firebaseStorageProvider.get());
  }

  public static SkinViewModel_Factory create(Provider<CommunicationHandler> communicationHandlerProvider, Provider<SkinsRepository> skinsRepositoryProvider, Provider<FirebaseStorage> firebaseStorageProvider) {
    return new SkinViewModel_Factory(communicationHandlerProvider, skinsRepositoryProvider, firebaseStorageProvider);
  }

  public static SkinViewModel newInstance(CommunicationHandler communicationHandler, SkinsRepository skinsRepository, FirebaseStorage firebaseStorage) {
    return new SkinViewModel(communicationHandler, skinsRepository, firebaseStorage);
  }
}
