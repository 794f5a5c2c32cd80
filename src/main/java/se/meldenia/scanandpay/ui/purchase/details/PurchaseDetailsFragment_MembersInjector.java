/*
 * Fills the view-model factory field of a PurchaseDetailsFragment. injectMembers takes one value
 * from the stored provider and hands it to the static injectViewModelFactory, which writes it
 * straight into the fragment's field.
 */
package se.meldenia.scanandpay.ui.purchase.details;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;

public final class PurchaseDetailsFragment_MembersInjector implements MembersInjector<PurchaseDetailsFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public PurchaseDetailsFragment_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseDetailsFragment> create(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailsFragment instance) {
    // Each call fetches a new value from the provider, so a fragment injected twice ends up
    // holding whatever the second get() returned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchaseDetailsFragment instance, DaggerViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it has to stay visible to this package and not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
