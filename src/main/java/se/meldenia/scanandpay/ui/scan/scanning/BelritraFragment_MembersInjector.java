/*
 * Injects a BelritraFragment with a view model factory and a licence key string. injectMembers
 * first sets the factory through the static setter of CameraFragment_MembersInjector, then sets
 * the key through its own setter. Each takes one value from its provider per call.
 */
package se.meldenia.scanandpay.ui.scan.scanning;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class BelritraFragment_MembersInjector implements MembersInjector<BelritraFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<String> belritraLicenceKeyProvider;

  public BelritraFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<String> belritraLicenceKeyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.belritraLicenceKeyProvider = belritraLicenceKeyProvider;
  }

  public static MembersInjector<BelritraFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<String> belritraLicenceKeyProvider) {
    return new BelritraFragment_MembersInjector(viewModelFactoryProvider, belritraLicenceKeyProvider);
  }

  @Override
  public void injectMembers(BelritraFragment instance) {
    // The factory field is written by the camera fragment injector's setter, so a change to that
    // field's name or type there also affects this fragment.
    CameraFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBelritraLicenceKey(instance, belritraLicenceKeyProvider.get());
  }

  @Named("belritraLicenseKey")
  public static void injectBelritraLicenceKey(BelritraFragment instance, String belritraLicenceKey) {
    instance.belritraLicenceKey = belritraLicenceKey;
  }
}
