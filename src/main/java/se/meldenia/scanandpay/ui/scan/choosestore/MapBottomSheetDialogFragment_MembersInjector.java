/*
 * Fills four fields of a MapBottomSheetDialogFragment: permission utilities, the view-model
 * factory, a fused location client and settings utilities. injectMembers reads each provider once
 * and hands the value to a static inject method, which assigns the matching field. The static
 * methods can also be called on their own to set a single field.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.util.PermissionsUtil;
import se.meldenia.scanandpay.util.SettingsUtil;

public final class MapBottomSheetDialogFragment_MembersInjector implements MembersInjector<MapBottomSheetDialogFragment> {
  /**
   * Each provider is kept for the injector's lifetime and queried only inside injectMembers.
   */
  private final Provider<PermissionsUtil> permissionsUtilProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsUtil> settingsUtilProvider;

  public MapBottomSheetDialogFragment_MembersInjector(Provider<PermissionsUtil> permissionsUtilProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<SettingsUtil> settingsUtilProvider) {
    this.permissionsUtilProvider = permissionsUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsUtilProvider = settingsUtilProvider;
  }

  public static MembersInjector<MapBottomSheetDialogFragment> create(Provider<PermissionsUtil> permissionsUtilProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<SettingsUtil> settingsUtilProvider) {
    return new MapBottomSheetDialogFragment_MembersInjector(permissionsUtilProvider, viewModelFactoryProvider, fusedLocationProviderClientProvider, settingsUtilProvider);
  }

  @Override
  public void injectMembers(MapBottomSheetDialogFragment instance) {
    // The fields are set in this fixed order. If a provider throws partway, the fields before it
    // are already set and the rest stay unset.
    injectPermissionsUtil(instance, permissionsUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The location client comes from its provider like the other fields; this injector neither
    // creates nor configures it.
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
  }

  public static void injectPermissionsUtil(MapBottomSheetDialogFragment instance, PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }

  public static void injectViewModelFactory(MapBottomSheetDialogFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the client directly, replacing any earlier one; the field has to be package-visible.
   */
  public static void injectFusedLocationProviderClient(MapBottomSheetDialogFragment instance, FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  /**
   * Each static setter touches only its own field, so calling one alone leaves the other three
   * unchanged.
   */
  public static void injectSettingsUtil(MapBottomSheetDialogFragment instance, SettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }
}
