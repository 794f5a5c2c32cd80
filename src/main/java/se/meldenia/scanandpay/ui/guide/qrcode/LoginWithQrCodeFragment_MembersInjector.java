/*
 * Sets the view model factory, package manager and remote config repository fields on a
 * LoginWithQrCodeFragment. Providers captured at construction are read only when injectMembers
 * runs, and each value goes through a static setter that assigns the fragment's field directly.
 */
package se.meldenia.scanandpay.ui.guide.qrcode;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

/**
 * Immutable after construction; the same injector can inject many fragments, and each gets
 * whatever its providers return at that moment.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginWithQrCodeFragment_MembersInjector implements MembersInjector<LoginWithQrCodeFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public LoginWithQrCodeFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<LoginWithQrCodeFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LoginWithQrCodeFragment_MembersInjector(viewModelFactoryProvider, packageManagerProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginWithQrCodeFragment instance) {
    // Order here is factory, package manager, repository; if any get throws, fields set before it
    // stay assigned and later ones are left as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  // The static setters can be called without an injector by code that already holds the value;
  // they do no null check, so passing null simply clears the field.
  public static void injectViewModelFactory(LoginWithQrCodeFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPackageManager(LoginWithQrCodeFragment instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectRemoteConfigRepository(LoginWithQrCodeFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
