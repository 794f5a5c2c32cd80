/*
 * Gives a CancelPurchaseBottomSheetDialog its CommunicationHandler. injectMembers takes one value
 * from the provider, and the static injectCommunicationHandler writes it into the dialog's field.
 */
package se.meldenia.scanandpay.ui.scan.changestore;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.CommunicationHandler;

public final class CancelPurchaseBottomSheetDialog_MembersInjector implements MembersInjector<CancelPurchaseBottomSheetDialog> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  public CancelPurchaseBottomSheetDialog_MembersInjector(Provider<CommunicationHandler> communicationHandlerProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
  }

  public static MembersInjector<CancelPurchaseBottomSheetDialog> create(Provider<CommunicationHandler> communicationHandlerProvider) {
    return new CancelPurchaseBottomSheetDialog_MembersInjector(communicationHandlerProvider);
  }

  @Override
  public void injectMembers(CancelPurchaseBottomSheetDialog instance) {
    // The provider is asked on every injection, so a dialog that is created again receives
    // whatever the provider returns at that moment.
    injectCommunicationHandler(instance, communicationHandlerProvider.get());
  }

  public static void injectCommunicationHandler(CancelPurchaseBottomSheetDialog instance, CommunicationHandler communicationHandler) {
    // Writes the field directly, overwriting any earlier value; the field must not be private.
    instance.communicationHandler = communicationHandler;
  }
}
