/*
 * Sets the view-model factory of a ChooseStoreBottomSheetFragment. injectMembers fetches one value
 * from the provider and passes it to the static injectViewModelFactory, which writes it into the
 * fragment's field.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class ChooseStoreBottomSheetFragment_MembersInjector implements MembersInjector<ChooseStoreBottomSheetFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public ChooseStoreBottomSheetFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseStoreBottomSheetFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new ChooseStoreBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseStoreBottomSheetFragment instance) {
    // A new get() runs on every call, so re-injecting a fragment replaces its factory with the
    // provider's current value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChooseStoreBottomSheetFragment instance, DaggerViewModelFactory viewModelFactory) {
    // The field is written directly and must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
