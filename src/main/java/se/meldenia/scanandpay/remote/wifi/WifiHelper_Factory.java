/*
 * Dagger factory that builds WifiHelper from a provider of StoreInformationRepository. create
 * wraps the provider for the component, and newInstance lets other code construct a WifiHelper
 * directly when it already holds a repository.
 */
package se.meldenia.scanandpay.remote.wifi;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;

/**
 * Each get() resolves StoreInformationRepository and returns a fresh WifiHelper; the component
 * wraps it to keep one instance.
 */
public final class WifiHelper_Factory implements Factory<WifiHelper> {
  /**
   * Not resolved until get() is called, so the repository is obtained lazily.
   */
  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  public WifiHelper_Factory(Provider<StoreInformationRepository> storeInformationRepositoryProvider) {
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
  }

  @Override
  public WifiHelper get() {
    return newInstance(storeInformationRepositoryProvider.get());
  }

  public static WifiHelper_Factory create(
      Provider<StoreInformationRepository> storeInformationRepositoryProvider) {
    return new WifiHelper_Factory(storeInformationRepositoryProvider);
  }

  /**
   * Takes the repository directly, bypassing the provider.
   */
  public static WifiHelper newInstance(StoreInformationRepository storeInformationRepository) {
    return new WifiHelper(storeInformationRepository);
  }
}
