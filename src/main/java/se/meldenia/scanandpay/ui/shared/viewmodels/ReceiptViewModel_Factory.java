/*
 * Builds ReceiptViewModel instances from a SecurityHelper and a CommunicationHandler. The
 * constructor or create stores both providers. Each get call takes a fresh value from each
 * provider and passes them to the static newInstance, which calls the view model constructor.
 */
package se.meldenia.scanandpay.ui.shared.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<CommunicationHandler> communicationHandlerProvider;

  public ReceiptViewModel_Factory(Provider<SecurityHelper> securityHelperProvider, Provider<CommunicationHandler> communicationHandlerProvider) {
    this.securityHelperProvider = securityHelperProvider;
    this.communicationHandlerProvider = communicationHandlerProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // SecurityHelper comes first and CommunicationHandler second, matching newInstance and the
    // ReceiptViewModel constructor. Changing the constructor's parameters means changing this call
    // and newInstance together.
    return newInstance(securityHelperProvider.get(), communicationHandlerProvider.get());
  }

  public static ReceiptViewModel_Factory create(Provider<SecurityHelper> securityHelperProvider, Provider<CommunicationHandler> communicationHandlerProvider) {
    return new ReceiptViewModel_Factory(securityHelperProvider, communicationHandlerProvider);
  }

  public static ReceiptViewModel newInstance(SecurityHelper securityHelper, CommunicationHandler communicationHandler) {
    return new ReceiptViewModel(securityHelper, communicationHandler);
  }
}
