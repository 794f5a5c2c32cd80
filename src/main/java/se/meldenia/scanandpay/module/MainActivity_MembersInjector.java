/*
 * Fills the injected fields of a MainActivity from eleven providers. injectMembers calls get()
 * once on each provider and stores each result through a static inject method, one per field. The
 * authentication helper goes through SessionActivity_MembersInjector because that field is written
 * there on a SessionActivity, and MainActivity must be a subtype of it for that call to compile.
 * The static methods can also be called alone to set a single field.
 */
package se.meldenia.scanandpay.module;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.remote.legacy.LegacyHelper;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.util.Analytics;
import se.meldenia.scanandpay.util.AppVersionUtil;
import se.meldenia.scanandpay.util.InactivityHandler;
import se.meldenia.scanandpay.util.KeyboardUtil;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.StateRestoreHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each field keeps a provider, not a value, so a dependency is fetched only when injectMembers
  // runs. Whether get() returns a shared or a fresh object depends on the provider passed in, not
  // on this class.
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<KeyboardUtil> keyboardUtilProvider;

  private final Provider<LegacyHelper> legacyHelperProvider;

  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<InactivityHandler> inactivityHandlerProvider;

  private final Provider<StateRestoreHandler> stateRestoreHandlerProvider;

  private final Provider<ModuleOptions> moduleOptionsProvider;

  private final Provider<Analytics> analyticsProvider;

  // Only stores the providers, so creating the injector builds none of the dependencies.
  public MainActivity_MembersInjector(
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<KeyboardUtil> keyboardUtilProvider,
      Provider<LegacyHelper> legacyHelperProvider,
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InactivityHandler> inactivityHandlerProvider,
      Provider<StateRestoreHandler> stateRestoreHandlerProvider,
      Provider<ModuleOptions> moduleOptionsProvider, Provider<Analytics> analyticsProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.keyboardUtilProvider = keyboardUtilProvider;
    this.legacyHelperProvider = legacyHelperProvider;
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.inactivityHandlerProvider = inactivityHandlerProvider;
    this.stateRestoreHandlerProvider = stateRestoreHandlerProvider;
    this.moduleOptionsProvider = moduleOptionsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Returns the interface type so callers depend only on MembersInjector; the arguments are passed
  // to the constructor in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<KeyboardUtil> keyboardUtilProvider, Provider<LegacyHelper> legacyHelperProvider,
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InactivityHandler> inactivityHandlerProvider,
      Provider<StateRestoreHandler> stateRestoreHandlerProvider,
      Provider<ModuleOptions> moduleOptionsProvider, Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(authenticationHelperProvider, appVersionUtilProvider, preferenceUtilProvider, keyboardUtilProvider, legacyHelperProvider, communicationHandlerProvider, remoteConfigRepositoryProvider, inactivityHandlerProvider, stateRestoreHandlerProvider, moduleOptionsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The field handled by the superclass's injector is set first, before MainActivity's own
    // fields.
    SessionActivity_MembersInjector.injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    // Each remaining line fetches one dependency and assigns it. A provider that throws stops
    // injection at that point and leaves every later field unset.
    injectAppVersionUtil(instance, appVersionUtilProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
    injectLegacyHelper(instance, legacyHelperProvider.get());
    injectCommunicationHandler(instance, communicationHandlerProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectInactivityHandler(instance, inactivityHandlerProvider.get());
    injectStateRestoreHandler(instance, stateRestoreHandlerProvider.get());
    injectModuleOptions(instance, moduleOptionsProvider.get());
    // No null check is made, so a provider that returns null leaves its field null.
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The static injectors write the field directly, so each target field must be visible from this
  // package. The value is stored as given and overwrites any earlier one.
  public static void injectAppVersionUtil(MainActivity instance, AppVersionUtil appVersionUtil) {
    instance.appVersionUtil = appVersionUtil;
  }

  public static void injectPreferenceUtil(MainActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectKeyboardUtil(MainActivity instance, KeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }

  public static void injectLegacyHelper(MainActivity instance, LegacyHelper legacyHelper) {
    instance.legacyHelper = legacyHelper;
  }

  public static void injectCommunicationHandler(MainActivity instance,
      CommunicationHandler communicationHandler) {
    instance.communicationHandler = communicationHandler;
  }

  public static void injectRemoteConfigRepository(MainActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectInactivityHandler(MainActivity instance,
      InactivityHandler inactivityHandler) {
    instance.inactivityHandler = inactivityHandler;
  }

  public static void injectStateRestoreHandler(MainActivity instance,
      StateRestoreHandler stateRestoreHandler) {
    instance.stateRestoreHandler = stateRestoreHandler;
  }

  public static void injectModuleOptions(MainActivity instance, ModuleOptions moduleOptions) {
    instance.moduleOptions = moduleOptions;
  }

  // Last in injectMembers, so analytics is set only after every other field of the activity.
  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
