/*
 * Fills the ten dependency fields of a ScanFragment through Dagger's MembersInjector contract. The
 * constructor, or the static create method that forwards to it, stores one Provider per
 * dependency. injectMembers asks each provider for a value and hands it to the matching static
 * inject method, which writes it straight into the fragment's field. The static setters can also
 * be called on their own to set a single field without any provider. Because the writes are direct
 * field assignments from this package, the fragment's fields must not be private.
 */
package se.meldenia.scanandpay.ui.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.util.Analytics;
import se.meldenia.scanandpay.util.AppVersionUtil;
import se.meldenia.scanandpay.util.InactivityHandler;
import se.meldenia.scanandpay.util.PermissionsUtil;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SettingsUtil;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks them again and
   * nothing here caches a result.
   */
  private final Provider<PermissionsUtil> permissionsUtilProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<InactivityHandler> inactivityHandlerProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<SettingsUtil> settingsUtilProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public ScanFragment_MembersInjector(Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<InactivityHandler> inactivityHandlerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<SettingsUtil> settingsUtilProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.permissionsUtilProvider = permissionsUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.inactivityHandlerProvider = inactivityHandlerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.settingsUtilProvider = settingsUtilProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface, so callers depend only on that contract.
   */
  public static MembersInjector<ScanFragment> create(
      Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<InactivityHandler> inactivityHandlerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<SettingsUtil> settingsUtilProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ScanFragment_MembersInjector(permissionsUtilProvider, viewModelFactoryProvider,
        preferenceUtilProvider, appVersionUtilProvider, inactivityHandlerProvider,
        authenticationHelperProvider, communicationHandlerProvider, settingsUtilProvider,
        remoteConfigRepositoryProvider, analyticsProvider);
  }

  /**
   * Overwrites every injected field on each call, so injecting the same fragment twice replaces
   * the earlier values with whatever the providers yield now.
   */
  @Override
  public void injectMembers(ScanFragment instance) {
    // Fields are set one after another in this fixed order; if a provider's get throws, the fields
    // before it are already written and the ones after it keep their earlier values, leaving the
    // fragment partly injected.
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectAppVersionUtil(instance, appVersionUtilProvider.get());
    injectInactivityHandler(instance, inactivityHandlerProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectCommunicationHandler(instance, communicationHandlerProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static setter assigns the given value as is, null included, performs no checks and
   * returns nothing.
   */
  public static void injectPermissionsUtil(ScanFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }

  public static void injectViewModelFactory(ScanFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceUtil(ScanFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectAppVersionUtil(ScanFragment instance, AppVersionUtil appVersionUtil) {
    instance.appVersionUtil = appVersionUtil;
  }

  public static void injectInactivityHandler(ScanFragment instance,
      InactivityHandler inactivityHandler) {
    instance.inactivityHandler = inactivityHandler;
  }

  public static void injectAuthenticationHelper(ScanFragment instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectCommunicationHandler(ScanFragment instance,
      CommunicationHandler communicationHandler) {
    instance.communicationHandler = communicationHandler;
  }

  public static void injectSettingsUtil(ScanFragment instance, SettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }

  public static void injectRemoteConfigRepository(ScanFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectAnalytics(ScanFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
