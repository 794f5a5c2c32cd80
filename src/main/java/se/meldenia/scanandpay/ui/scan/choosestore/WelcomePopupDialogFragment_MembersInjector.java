/*
 * Gives a WelcomePopupDialogFragment three dependencies: the store information repository,
 * preference utilities and a FirebaseStorage instance. injectMembers asks each provider once and
 * hands the value to a static setter that assigns the matching field. Unlike most screens here, no
 * view-model factory is injected; the dialog gets the repository directly.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import com.google.firebase.storage.FirebaseStorage;
import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.util.PreferenceUtil;

public final class WelcomePopupDialogFragment_MembersInjector implements MembersInjector<WelcomePopupDialogFragment> {
  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public WelcomePopupDialogFragment_MembersInjector(Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<FirebaseStorage> firebaseStorageProvider) {
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  public static MembersInjector<WelcomePopupDialogFragment> create(Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<FirebaseStorage> firebaseStorageProvider) {
    return new WelcomePopupDialogFragment_MembersInjector(storeInformationRepositoryProvider, preferenceUtilProvider, firebaseStorageProvider);
  }

  @Override
  public void injectMembers(WelcomePopupDialogFragment instance) {
    // The fields are filled in this order. If the storage provider fails, the repository and
    // preferences are already set on the dialog.
    injectStoreInformationRepository(instance, storeInformationRepositoryProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectFirebaseStorage(instance, firebaseStorageProvider.get());
  }

  /**
   * Each setter is a plain assignment, so the dialog's fields must be package-visible, and a
   * second call overwrites the first.
   */
  public static void injectStoreInformationRepository(WelcomePopupDialogFragment instance, StoreInformationRepository storeInformationRepository) {
    instance.storeInformationRepository = storeInformationRepository;
  }

  public static void injectPreferenceUtil(WelcomePopupDialogFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  /**
   * The FirebaseStorage instance is whatever the provider supplies; this injector does not create
   * or configure it.
   */
  public static void injectFirebaseStorage(WelcomePopupDialogFragment instance, FirebaseStorage firebaseStorage) {
    instance.firebaseStorage = firebaseStorage;
  }
}
