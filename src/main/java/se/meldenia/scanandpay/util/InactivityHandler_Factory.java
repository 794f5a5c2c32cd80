/*
 * Builds InactivityHandler instances from a PreferenceUtil, a CommunicationHandler and an
 * ExtendaRepository. The constructor or create stores one provider per dependency. get takes one
 * value from each provider and passes the three to the static newInstance, which calls the
 * InactivityHandler constructor. Each get call therefore creates a new handler.
 */
package se.meldenia.scanandpay.util;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InactivityHandler_Factory implements Factory<InactivityHandler> {
  // PreferenceUtil is in this same package, which is why it has no import.
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<ExtendaRepository> extendaRepositoryProvider;

  public InactivityHandler_Factory(Provider<PreferenceUtil> preferenceUtilProvider, Provider<CommunicationHandler> communicationHandlerProvider, Provider<ExtendaRepository> extendaRepositoryProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.extendaRepositoryProvider = extendaRepositoryProvider;
  }

  @Override
  public InactivityHandler get() {
    // Provider calls run in constructor order on every get; the same order is used in newInstance.
    return newInstance(preferenceUtilProvider.get(), communicationHandlerProvider.get(), extendaRepositoryProvider.get());
  }

  public static InactivityHandler_Factory create(Provider<PreferenceUtil> preferenceUtilProvider, Provider<CommunicationHandler> communicationHandlerProvider, Provider<ExtendaRepository> extendaRepositoryProvider) {
    return new InactivityHandler_Factory(preferenceUtilProvider, communicationHandlerProvider, extendaRepositoryProvider);
  }

  // Builds the handler from ready values, with no providers involved.
  public static InactivityHandler newInstance(PreferenceUtil preferenceUtil, CommunicationHandler communicationHandler, ExtendaRepository extendaRepository) {
    return new InactivityHandler(preferenceUtil, communicationHandler, extendaRepository);
  }
}
