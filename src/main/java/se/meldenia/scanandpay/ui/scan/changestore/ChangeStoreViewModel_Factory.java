/*
 * Builds ChangeStoreViewModel objects from four dependencies: a communication handler, a store
 * information repository, preference utilities and a security helper. Each dependency has its own
 * provider field. get() asks all four providers in constructor order and forwards the values to
 * newInstance, which calls the constructor. create builds a factory from the four providers.
 */
package se.meldenia.scanandpay.ui.scan.changestore;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeStoreViewModel_Factory implements Factory<ChangeStoreViewModel> {
  // The four provider fields are set once in the constructor and never changed, so one factory
  // always draws from the same sources.
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  public ChangeStoreViewModel_Factory(Provider<CommunicationHandler> communicationHandlerProvider, Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<SecurityHelper> securityHelperProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.securityHelperProvider = securityHelperProvider;
  }

  @Override
  public ChangeStoreViewModel get() {
    // The providers are called left to right. If one of them throws, the later ones are not called
    // and no view model is returned.
    return newInstance(communicationHandlerProvider.get(), storeInformationRepositoryProvider.get(), preferenceUtilProvider.get(), securityHelperProvider.get());
  }

  // Takes the providers in the same order as the constructor; passing two of them in swapped
  // positions would not compile, since their types differ.
  public static ChangeStoreViewModel_Factory create(Provider<CommunicationHandler> communicationHandlerProvider, Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<SecurityHelper> securityHelperProvider) {
    return new ChangeStoreViewModel_Factory(communicationHandlerProvider, storeInformationRepositoryProvider, preferenceUtilProvider, securityHelperProvider);
  }

  // Parameter order matches the ChangeStoreViewModel constructor exactly; adding a dependency
  // there means adding it to this method, to get(), to create and to the constructor.
  public static ChangeStoreViewModel newInstance(CommunicationHandler communicationHandler, StoreInformationRepository storeInformationRepository, PreferenceUtil preferenceUtil, SecurityHelper securityHelper) {
    return new ChangeStoreViewModel(communicationHandler, storeInformationRepository, preferenceUtil, securityHelper);
  }
}
