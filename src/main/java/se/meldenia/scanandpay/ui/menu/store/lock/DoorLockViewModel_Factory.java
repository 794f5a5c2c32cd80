/*
 * Supplies DoorLockViewModel instances for dependency injection, building each one with a
 * CommunicationHandler taken from a provider.
 */
package se.meldenia.scanandpay.ui.menu.store.lock;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.CommunicationHandler;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoorLockViewModel_Factory implements Factory<DoorLockViewModel> {
  // Provider asked once per view model built.
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  public DoorLockViewModel_Factory(Provider<CommunicationHandler> communicationHandlerProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
  }

  @Override
  public DoorLockViewModel get() {
    // Because the provider is asked on each get, each view model receives whatever
    // CommunicationHandler the provider yields at that moment.
    return newInstance(communicationHandlerProvider.get());
  }

  public static DoorLockViewModel_Factory create(Provider<CommunicationHandler> communicationHandlerProvider) {
    return new DoorLockViewModel_Factory(communicationHandlerProvider);
  }

  // Builds a view model straight from a handler, without going through a provider.
  public static DoorLockViewModel newInstance(CommunicationHandler communicationHandler) {
    return new DoorLockViewModel(communicationHandler);
  }
}
