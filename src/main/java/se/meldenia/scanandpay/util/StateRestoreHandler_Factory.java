/*
 * Builds StateRestoreHandler instances from an ExtendaRepository and a StoreInformationRepository.
 * The constructor or create stores both providers. Each get call takes one value from each
 * provider and passes them to the static newInstance, which calls the handler constructor, so
 * every get returns a new handler.
 */
package se.meldenia.scanandpay.util;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateRestoreHandler_Factory implements Factory<StateRestoreHandler> {
  private final Provider<ExtendaRepository> extendaRepositoryProvider;

  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  public StateRestoreHandler_Factory(Provider<ExtendaRepository> extendaRepositoryProvider, Provider<StoreInformationRepository> storeInformationRepositoryProvider) {
    this.extendaRepositoryProvider = extendaRepositoryProvider;
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
  }

  @Override
  public StateRestoreHandler get() {
    // The Extenda repository comes first and store information second, as in newInstance and the
    // StateRestoreHandler constructor. Both providers are asked again on every call.
    return newInstance(extendaRepositoryProvider.get(), storeInformationRepositoryProvider.get());
  }

  public static StateRestoreHandler_Factory create(Provider<ExtendaRepository> extendaRepositoryProvider, Provider<StoreInformationRepository> storeInformationRepositoryProvider) {
    return new StateRestoreHandler_Factory(extendaRepositoryProvider, storeInformationRepositoryProvider);
  }

  public static StateRestoreHandler newInstance(ExtendaRepository extendaRepository, StoreInformationRepository storeInformationRepository) {
    return new StateRestoreHandler(extendaRepository, storeInformationRepository);
  }
}
