/*
 * Builds a FirebaseFunctions client for injection. It asks the FirebaseApp provider for an app and
 * passes it to the module's provideFirestoreFunctions method. No result is kept between calls.
 */
package se.meldenia.scanandpay.injection.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideFirestoreFunctionsFactory implements Factory<FirebaseFunctions> {
  private final ScanAndPayModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ScanAndPayModule_ProvideFirestoreFunctionsFactory(ScanAndPayModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseFunctions get() {
    // Each call fetches a fresh FirebaseApp reference from the provider and invokes the module
    // method again.
    return provideFirestoreFunctions(module, firebaseAppProvider.get());
  }

  public static ScanAndPayModule_ProvideFirestoreFunctionsFactory create(ScanAndPayModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new ScanAndPayModule_ProvideFirestoreFunctionsFactory(module, firebaseAppProvider);
  }

  // Static so code that already holds a FirebaseApp can get the same null-checked result without
  // building a factory.
  public static FirebaseFunctions provideFirestoreFunctions(ScanAndPayModule instance,
      FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreFunctions(firebaseApp));
  }
}
