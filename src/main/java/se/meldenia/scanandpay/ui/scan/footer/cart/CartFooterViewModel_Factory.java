/*
 * Builds CartFooterViewModel instances on demand. get asks the stored Provider for a
 * CommunicationHandler and passes it to newInstance, which calls the view model's constructor;
 * create and the constructor only wrap the provider.
 */
package se.meldenia.scanandpay.ui.scan.footer.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.CommunicationHandler;

public final class CartFooterViewModel_Factory implements Factory<CartFooterViewModel> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  public CartFooterViewModel_Factory(
      Provider<CommunicationHandler> communicationHandlerProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
  }

  @Override
  public CartFooterViewModel get() {
    // Each get yields a new view model, while the handler it receives may be shared if its
    // provider is scoped.
    return newInstance(communicationHandlerProvider.get());
  }

  public static CartFooterViewModel_Factory create(
      Provider<CommunicationHandler> communicationHandlerProvider) {
    return new CartFooterViewModel_Factory(communicationHandlerProvider);
  }

  public static CartFooterViewModel newInstance(
      CommunicationHandler communicationHandler) {
    return new CartFooterViewModel(communicationHandler);
  }
}
