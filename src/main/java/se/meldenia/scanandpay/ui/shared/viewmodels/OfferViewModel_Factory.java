/*
 * Builds OfferViewModel instances from five dependencies: a communication handler, an offer
 * connection, a gift card connection, an Extenda repository and a SecurityHelper. The constructor
 * or create keeps one provider per dependency. get asks each provider for a value and passes the
 * five to newInstance, which hands them to the view model constructor in the same order. Every get
 * call creates a new view model.
 */
package se.meldenia.scanandpay.ui.shared.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.remote.giftcard.GiftCardConnection;
import se.meldenia.scanandpay.remote.offer.OfferConnection;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository;
import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<OfferConnection> offerConnectionProvider;

  private final Provider<GiftCardConnection> giftCardConnectionProvider;

  private final Provider<ExtendaRepository> extendaRepositoryProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  public OfferViewModel_Factory(Provider<CommunicationHandler> communicationHandlerProvider, Provider<OfferConnection> offerConnectionProvider, Provider<GiftCardConnection> giftCardConnectionProvider, Provider<ExtendaRepository> extendaRepositoryProvider, Provider<SecurityHelper> securityHelperProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.offerConnectionProvider = offerConnectionProvider;
    this.giftCardConnectionProvider = giftCardConnectionProvider;
    this.extendaRepositoryProvider = extendaRepositoryProvider;
    this.securityHelperProvider = securityHelperProvider;
  }

  @Override
  public OfferViewModel get() {
    // The argument order must match newInstance, and newInstance must match the OfferViewModel
    // constructor. The five parameter types all differ, so a mismatch stops compilation rather
    // than silently swapping values.
    return newInstance(communicationHandlerProvider.get(), offerConnectionProvider.get(), giftCardConnectionProvider.get(), extendaRepositoryProvider.get(), securityHelperProvider.get());
  }

  // Same result as calling the constructor; the providers are only stored here and none is asked
  // for a value until get runs.
  public static OfferViewModel_Factory create(Provider<CommunicationHandler> communicationHandlerProvider, Provider<OfferConnection> offerConnectionProvider, Provider<GiftCardConnection> giftCardConnectionProvider, Provider<ExtendaRepository> extendaRepositoryProvider, Provider<SecurityHelper> securityHelperProvider) {
    return new OfferViewModel_Factory(communicationHandlerProvider, offerConnectionProvider, giftCardConnectionProvider, extendaRepositoryProvider, securityHelperProvider);
  }

  // Builds the view model from ready values, with no providers involved.
  public static OfferViewModel newInstance(CommunicationHandler communicationHandler, OfferConnection offerConnection, GiftCardConnection giftCardConnection, ExtendaRepository extendaRepository, SecurityHelper securityHelper) {
    return new OfferViewModel(communicationHandler, offerConnection, giftCardConnection, extendaRepository, securityHelper);
  }
}
