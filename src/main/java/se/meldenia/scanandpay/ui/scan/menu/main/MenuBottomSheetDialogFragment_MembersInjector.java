/*
 * Injects four dependencies into a MenuBottomSheetDialogFragment: the view model factory,
 * Android's PackageManager, the authentication helper and the remote config repository. Each is
 * held as a Provider from construction. injectMembers fetches one value from each provider and
 * passes it to the matching static setter, which writes the fragment's field directly. The static
 * setters can also be called one at a time with ready values.
 */
package se.meldenia.scanandpay.ui.scan.menu.main;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

public final class MenuBottomSheetDialogFragment_MembersInjector implements MembersInjector<MenuBottomSheetDialogFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The constructor and create take the providers in the same fixed order. All four types differ,
   * so a misordered argument list fails to compile rather than mixing up fields.
   */
  public MenuBottomSheetDialogFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<MenuBottomSheetDialogFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new MenuBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider, packageManagerProvider, authenticationHelperProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuBottomSheetDialogFragment instance) {
    // Fields are set in order: factory, package manager, authentication helper, repository. If a
    // provider's get throws, the fields before it are already written and the ones after it stay
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Each setter only assigns, with no null check, so a null from a provider lands in the field
   * unchanged; all four fields must stay visible to this package.
   */
  public static void injectViewModelFactory(MenuBottomSheetDialogFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPackageManager(MenuBottomSheetDialogFragment instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectAuthenticationHelper(MenuBottomSheetDialogFragment instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectRemoteConfigRepository(MenuBottomSheetDialogFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
