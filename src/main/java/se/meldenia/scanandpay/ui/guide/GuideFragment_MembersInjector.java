/*
 * Populates six fields of a GuideFragment: preferences helper, security helper, authentication
 * helper, view model factory, Android PackageManager and remote config repository. The constructor
 * stores one provider per field. injectMembers reads the providers in that same order and hands
 * each value to a static setter that writes a single field. The setters are public and static, so
 * wiring code or tests can set one field without the injector. No field depends on another here,
 * but the order matters if a provider throws: the fields after the failing one keep their previous
 * values.
 */
package se.meldenia.scanandpay.ui.guide;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the platform PackageManager through the injection graph rather than from a Context
   * inside this class.
   */
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Arguments arrive in the same order that create takes them, and the constructor only keeps
   * references without calling any provider.
   */
  public GuideFragment_MembersInjector(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<GuideFragment> create(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GuideFragment_MembersInjector(preferenceUtilProvider, securityHelperProvider, authenticationHelperProvider, viewModelFactoryProvider, packageManagerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Each call does six fresh provider lookups, so calling it again on the same fragment replaces
   * all six fields.
   */
  @Override
  public void injectMembers(GuideFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectSecurityHelper(instance, securityHelperProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectPreferenceUtil(GuideFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectSecurityHelper(GuideFragment instance, SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  public static void injectAuthenticationHelper(GuideFragment instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectViewModelFactory(GuideFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPackageManager(GuideFragment instance,
      PackageManager packageManager) {
    // The field receives whatever instance the provider returned, with no null check.
    instance.packageManager = packageManager;
  }

  /**
   * Assigned last in injectMembers, so this field is set only if all five earlier lookups succeed.
   */
  public static void injectRemoteConfigRepository(GuideFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
