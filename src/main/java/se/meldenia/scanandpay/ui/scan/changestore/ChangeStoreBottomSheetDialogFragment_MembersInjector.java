/*
 * Supplies a ChangeStoreBottomSheetDialogFragment with its view-model factory. injectMembers reads
 * the provider once per call and passes the result to the static injectViewModelFactory, which
 * assigns the fragment's field.
 */
package se.meldenia.scanandpay.ui.scan.changestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class ChangeStoreBottomSheetDialogFragment_MembersInjector implements MembersInjector<ChangeStoreBottomSheetDialogFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public ChangeStoreBottomSheetDialogFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeStoreBottomSheetDialogFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new ChangeStoreBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeStoreBottomSheetDialogFragment instance) {
    // A fresh get() happens on each injection, so the value's lifetime follows the provider's
    // scope, not this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeStoreBottomSheetDialogFragment instance, DaggerViewModelFactory viewModelFactory) {
    // Plain field assignment: a repeat call replaces the earlier factory, and the field must stay
    // package-visible.
    instance.viewModelFactory = viewModelFactory;
  }
}
