/*
 * Assigns a ConfirmChangeStoreBottomSheetDialogFragment its view-model factory. injectMembers
 * obtains one value from the provider and passes it to the static injectViewModelFactory, which
 * stores it in the fragment's field.
 */
package se.meldenia.scanandpay.ui.scan.changestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class ConfirmChangeStoreBottomSheetDialogFragment_MembersInjector implements MembersInjector<ConfirmChangeStoreBottomSheetDialogFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public ConfirmChangeStoreBottomSheetDialogFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmChangeStoreBottomSheetDialogFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmChangeStoreBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmChangeStoreBottomSheetDialogFragment instance) {
    // The provider is queried on every call, so repeated injection may store a different instance,
    // depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmChangeStoreBottomSheetDialogFragment instance, DaggerViewModelFactory viewModelFactory) {
    // Direct assignment; the field must be visible to this package, and a later call replaces the
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
