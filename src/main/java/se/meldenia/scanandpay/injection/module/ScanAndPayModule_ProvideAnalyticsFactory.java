/*
 * Produces Analytics by passing a FirebaseAnalytics and a SecurityHelper, each read from its
 * provider, to ScanAndPayModule.provideAnalytics. The module is fixed when the factory is built,
 * while both dependencies are fetched again on every get. Whether callers share one Analytics
 * therefore depends on component scoping.
 */
package se.meldenia.scanandpay.injection.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.meldenia.scanandpay.util.Analytics;
import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final ScanAndPayModule module;

  // Its FirebaseAnalytics type matches what ScanAndPayModule_ProvideFirebaseAnalyticsFactory
  // supplies.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  public ScanAndPayModule_ProvideAnalyticsFactory(ScanAndPayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SecurityHelper> securityHelperProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.securityHelperProvider = securityHelperProvider;
  }

  @Override
  public Analytics get() {
    // Both providers are read before the module runs, so a failure in either leaves the module
    // uncalled.
    return provideAnalytics(module, firebaseAnalyticsProvider.get(), securityHelperProvider.get());
  }

  public static ScanAndPayModule_ProvideAnalyticsFactory create(ScanAndPayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SecurityHelper> securityHelperProvider) {
    return new ScanAndPayModule_ProvideAnalyticsFactory(module, firebaseAnalyticsProvider, securityHelperProvider);
  }

  // Static form for callers holding ready instances. A null from the module throws
  // NullPointerException.
  public static Analytics provideAnalytics(ScanAndPayModule instance, FirebaseAnalytics firebaseAnalytics, SecurityHelper securityHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(firebaseAnalytics, securityHelper));
  }
}
