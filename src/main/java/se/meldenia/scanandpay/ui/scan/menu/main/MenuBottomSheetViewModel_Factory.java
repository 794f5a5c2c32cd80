/*
 * Creates MenuBottomSheetViewModel instances from five providers: the communication handler, app
 * version util, security helper, remote config repository and a Boolean flag. get pulls one value
 * from each provider in that order and forwards them to newInstance, which calls the view model's
 * constructor with the flag unboxed to boolean. create mirrors the constructor.
 */
package se.meldenia.scanandpay.ui.scan.menu.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.util.AppVersionUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

public final class MenuBottomSheetViewModel_Factory implements Factory<MenuBottomSheetViewModel> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Typed as Provider<Boolean> because providers hold objects, while the view model constructor
   * takes a primitive boolean.
   */
  private final Provider<Boolean> isModuleProvider;

  public MenuBottomSheetViewModel_Factory(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Boolean> isModuleProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.isModuleProvider = isModuleProvider;
  }

  @Override
  public MenuBottomSheetViewModel get() {
    // The flag is unboxed in this call, so a provider that returns null for it throws
    // NullPointerException here, after the four earlier providers have already been called and
    // before any view model exists. Every get builds a new view model.
    return newInstance(communicationHandlerProvider.get(), appVersionUtilProvider.get(), securityHelperProvider.get(), remoteConfigRepositoryProvider.get(), isModuleProvider.get());
  }

  public static MenuBottomSheetViewModel_Factory create(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Boolean> isModuleProvider) {
    return new MenuBottomSheetViewModel_Factory(communicationHandlerProvider, appVersionUtilProvider, securityHelperProvider, remoteConfigRepositoryProvider, isModuleProvider);
  }

  public static MenuBottomSheetViewModel newInstance(
      CommunicationHandler communicationHandler, AppVersionUtil appVersionUtil,
      SecurityHelper securityHelper, RemoteConfigRepository remoteConfigRepository,
      boolean isModule) {
    // Callers with values at hand can use newInstance directly and bypass the providers entirely.
    return new MenuBottomSheetViewModel(communicationHandler, appVersionUtil, securityHelper, remoteConfigRepository, isModule);
  }
}
