/*
 * Supplies GiftCardConnection objects to Dagger. The one stored GiftCardService provider is
 * resolved in get(), and the result is passed to the constructor through newInstance.
 */
package se.meldenia.scanandpay.remote.giftcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardConnection_Factory implements Factory<GiftCardConnection> {
  private final Provider<GiftCardService> giftCardServiceProvider;

  public GiftCardConnection_Factory(Provider<GiftCardService> giftCardServiceProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
  }

  @Override
  public GiftCardConnection get() {
    // Every call constructs a new connection; this factory caches no instance.
    return newInstance(giftCardServiceProvider.get());
  }

  public static GiftCardConnection_Factory create(
      Provider<GiftCardService> giftCardServiceProvider) {
    return new GiftCardConnection_Factory(giftCardServiceProvider);
  }

  public static GiftCardConnection newInstance(GiftCardService giftCardService) {
    return new GiftCardConnection(giftCardService);
  }
}
