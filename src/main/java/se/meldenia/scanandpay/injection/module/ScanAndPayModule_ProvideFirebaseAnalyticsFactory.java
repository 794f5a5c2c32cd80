/*
 * Supplies FirebaseAnalytics from ScanAndPayModule.provideFirebaseAnalytics with no other inputs.
 * The result has the type that ScanAndPayModule_ProvideAnalyticsFactory consumes, which puts this
 * factory at the start of that chain.
 */
package se.meldenia.scanandpay.injection.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ScanAndPayModule module;

  public ScanAndPayModule_ProvideFirebaseAnalyticsFactory(ScanAndPayModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static ScanAndPayModule_ProvideFirebaseAnalyticsFactory create(ScanAndPayModule module) {
    return new ScanAndPayModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ScanAndPayModule instance) {
    // The module is asked again on every get, and a null result throws NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
