/*
 * Supplies FirebaseStorage from ScanAndPayModule.provideFirebaseStorage. The storage instance
 * depends on whichever FirebaseApp its provider yields, such as one built by
 * ScanAndPayModule_ProvideFirebaseAppFactory.
 */
package se.meldenia.scanandpay.injection.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final ScanAndPayModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ScanAndPayModule_ProvideFirebaseStorageFactory(ScanAndPayModule module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseStorage get() {
    // The app is fetched on every call, so without scoping on that binding each get could start
    // from a different FirebaseApp object.
    return provideFirebaseStorage(module, firebaseAppProvider.get());
  }

  public static ScanAndPayModule_ProvideFirebaseStorageFactory create(ScanAndPayModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new ScanAndPayModule_ProvideFirebaseStorageFactory(module, firebaseAppProvider);
  }

  public static FirebaseStorage provideFirebaseStorage(ScanAndPayModule instance, FirebaseApp firebaseApp) {
    // Null storage throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage(firebaseApp));
  }
}
