/*
 * Supplies a FirebaseFirestore to the dependency graph by taking a FirebaseApp from its provider
 * and handing it to the module's provideFirestore method. Nothing is cached here, so each get call
 * repeats both steps.
 */
package se.meldenia.scanandpay.injection.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final ScanAndPayModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ScanAndPayModule_ProvideFirestoreFactory(ScanAndPayModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // The FirebaseApp is requested from its provider on every get, not captured in the
    // constructor.
    return provideFirestore(module, firebaseAppProvider.get());
  }

  public static ScanAndPayModule_ProvideFirestoreFactory create(ScanAndPayModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new ScanAndPayModule_ProvideFirestoreFactory(module, firebaseAppProvider);
  }

  public static FirebaseFirestore provideFirestore(ScanAndPayModule instance, FirebaseApp firebaseApp) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Firestore never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFirestore(firebaseApp));
  }
}
