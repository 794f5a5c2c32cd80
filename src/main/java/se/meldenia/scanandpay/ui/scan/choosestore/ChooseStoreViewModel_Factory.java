/*
 * Builds ChooseStoreViewModel objects from five dependencies: the store information repository, an
 * ExtendaRepository, preference utilities, the authentication helper and the remote config
 * repository. Each has a provider field set once in the constructor. get() calls the five
 * providers in constructor order and passes the results to newInstance, which calls the
 * constructor. create is a static way to build the factory from the same five providers.
 */
package se.meldenia.scanandpay.ui.scan.choosestore;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository;
import se.meldenia.scanandpay.util.PreferenceUtil;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseStoreViewModel_Factory implements Factory<ChooseStoreViewModel> {
  // The provider fields are final, so a factory keeps the sources it was built with for its whole
  // life.
  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  private final Provider<ExtendaRepository> extendaRepositoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ChooseStoreViewModel_Factory(Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<ExtendaRepository> extendaRepositoryProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
    this.extendaRepositoryProvider = extendaRepositoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ChooseStoreViewModel get() {
    // The providers are asked left to right on every call. If one throws, for example the remote
    // config provider, the earlier values are fetched but no view model is made.
    return newInstance(storeInformationRepositoryProvider.get(), extendaRepositoryProvider.get(), preferenceUtilProvider.get(), authenticationHelperProvider.get(), remoteConfigRepositoryProvider.get());
  }

  // Takes the providers in the same order as the constructor, which also matches the order
  // newInstance expects its values.
  public static ChooseStoreViewModel_Factory create(Provider<StoreInformationRepository> storeInformationRepositoryProvider, Provider<ExtendaRepository> extendaRepositoryProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<AuthenticationHelper> authenticationHelperProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ChooseStoreViewModel_Factory(storeInformationRepositoryProvider, extendaRepositoryProvider, preferenceUtilProvider, authenticationHelperProvider, remoteConfigRepositoryProvider);
  }

  // Parameter order must match the ChooseStoreViewModel constructor; a new constructor dependency
  // needs a matching parameter here and a matching provider in the fields, get() and create.
  public static ChooseStoreViewModel newInstance(StoreInformationRepository storeInformationRepository, ExtendaRepository extendaRepository, PreferenceUtil preferenceUtil, AuthenticationHelper authenticationHelper, RemoteConfigRepository remoteConfigRepository) {
    return new ChooseStoreViewModel(storeInformationRepository, extendaRepository, preferenceUtil, authenticationHelper, remoteConfigRepository);
  }
}
