/*
 * Yields a FirebaseRemoteConfig for injection. A FirebaseApp comes from its provider on each get
 * and is passed to the module's provideRemoteConfig method; the null-checked result is returned
 * without being stored.
 */
package se.meldenia.scanandpay.injection.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ScanAndPayModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ScanAndPayModule_ProvideRemoteConfigFactory(ScanAndPayModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The FirebaseApp lookup happens on each call, so this factory holds no app reference of its
    // own.
    return provideRemoteConfig(module, firebaseAppProvider.get());
  }

  public static ScanAndPayModule_ProvideRemoteConfigFactory create(ScanAndPayModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new ScanAndPayModule_ProvideRemoteConfigFactory(module, firebaseAppProvider);
  }

  // Static entry point for callers that already have a FirebaseApp; it applies the same null
  // check.
  public static FirebaseRemoteConfig provideRemoteConfig(ScanAndPayModule instance,
      FirebaseApp firebaseApp) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(firebaseApp));
  }
}
