/*
 * Builds OfferConnection instances for Dagger by resolving the single OfferService provider in
 * get() and passing the service to the constructor through newInstance. create() stores the
 * provider without resolving it.
 */
package se.meldenia.scanandpay.remote.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferConnection_Factory implements Factory<OfferConnection> {
  private final Provider<OfferService> offerServiceProvider;

  public OfferConnection_Factory(Provider<OfferService> offerServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public OfferConnection get() {
    // Each call returns a newly constructed connection.
    return newInstance(offerServiceProvider.get());
  }

  public static OfferConnection_Factory create(Provider<OfferService> offerServiceProvider) {
    return new OfferConnection_Factory(offerServiceProvider);
  }

  public static OfferConnection newInstance(OfferService offerService) {
    return new OfferConnection(offerService);
  }
}
