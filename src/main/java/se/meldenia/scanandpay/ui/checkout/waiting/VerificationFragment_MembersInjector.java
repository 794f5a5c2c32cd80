/*
 * Fills the view model factory field of a VerificationFragment. injectMembers fetches a factory
 * from the stored provider on each call and assigns it through the static setter, which can also
 * be called directly.
 */
package se.meldenia.scanandpay.ui.checkout.waiting;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class VerificationFragment_MembersInjector
    implements MembersInjector<VerificationFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public VerificationFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new VerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no null check: whatever value is passed, including null, ends up in
   * the fragment.
   */
  public static void injectViewModelFactory(VerificationFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
