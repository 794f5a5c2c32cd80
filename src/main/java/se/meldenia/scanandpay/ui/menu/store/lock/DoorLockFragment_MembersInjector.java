/*
 * Fills six fields of a DoorLockFragment from Dagger providers: build flavor, lock helper,
 * permissions utility, preference utility, view-model factory and settings utility. create builds
 * an injector over the providers. injectMembers reads each provider once per call and hands the
 * value to the matching static setter, and those setters can also be called on their own.
 */
package se.meldenia.scanandpay.ui.menu.store.lock;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.module.BuildFlavor;
import se.meldenia.scanandpay.remote.lock.LockHelper;
import se.meldenia.scanandpay.util.PermissionsUtil;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SettingsUtil;

/**
 * Holds one provider per injected field, each kept for the injector's whole life.
 */
public final class DoorLockFragment_MembersInjector implements MembersInjector<DoorLockFragment> {
  private final Provider<BuildFlavor> buildFlavorProvider;

  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<PermissionsUtil> permissionsUtilProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsUtil> settingsUtilProvider;

  /**
   * The providers are stored as given, in the same order as the static create method takes them.
   */
  public DoorLockFragment_MembersInjector(Provider<BuildFlavor> buildFlavorProvider, Provider<LockHelper> lockHelperProvider, Provider<PermissionsUtil> permissionsUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<SettingsUtil> settingsUtilProvider) {
    this.buildFlavorProvider = buildFlavorProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.permissionsUtilProvider = permissionsUtilProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsUtilProvider = settingsUtilProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so the argument order must match it.
   */
  public static MembersInjector<DoorLockFragment> create(Provider<BuildFlavor> buildFlavorProvider, Provider<LockHelper> lockHelperProvider, Provider<PermissionsUtil> permissionsUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<SettingsUtil> settingsUtilProvider) {
    return new DoorLockFragment_MembersInjector(buildFlavorProvider, lockHelperProvider, permissionsUtilProvider, preferenceUtilProvider, viewModelFactoryProvider, settingsUtilProvider);
  }

  @Override
  public void injectMembers(DoorLockFragment instance) {
    // Fields are set in a fixed order, from buildFlavor to settingsUtil. Each provider is asked
    // anew on every call, so two calls can set different instances if a provider is not bound to
    // one.
    injectBuildFlavor(instance, buildFlavorProvider.get());
    injectLockHelper(instance, lockHelperProvider.get());
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
  }

  /**
   * The static setters write straight into the fragment's fields, so those fields must be visible
   * to this package. Calling one sets only that field and leaves the others as they were.
   */
  public static void injectBuildFlavor(DoorLockFragment instance, BuildFlavor buildFlavor) {
    instance.buildFlavor = buildFlavor;
  }

  public static void injectLockHelper(DoorLockFragment instance, LockHelper lockHelper) {
    instance.lockHelper = lockHelper;
  }

  public static void injectPermissionsUtil(DoorLockFragment instance, PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }

  public static void injectPreferenceUtil(DoorLockFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectViewModelFactory(DoorLockFragment instance, DaggerViewModelFactory viewModelFactory) {
    // The view-model factory is stored only here; the fragment itself decides when to use it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettingsUtil(DoorLockFragment instance, SettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }
}
