/*
 * Creates UserAgentInterceptor objects for Dagger from a BuildFlavor, an AppVersionUtil and a
 * plain String app name, each taken from its own provider when get() runs.
 */
package se.meldenia.scanandpay.remote.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.module.BuildFlavor;
import se.meldenia.scanandpay.util.AppVersionUtil;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<BuildFlavor> buildFlavorProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  /**
   * A bare String provider: the value is whatever the component binds for this parameter and is
   * not derived here.
   */
  private final Provider<String> appNameProvider;

  public UserAgentInterceptor_Factory(Provider<BuildFlavor> buildFlavorProvider,
      Provider<AppVersionUtil> appVersionUtilProvider, Provider<String> appNameProvider) {
    this.buildFlavorProvider = buildFlavorProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // Resolves flavor, version helper and app name in that order, then builds a new interceptor on
    // every call.
    return newInstance(buildFlavorProvider.get(), appVersionUtilProvider.get(), appNameProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<BuildFlavor> buildFlavorProvider,
      Provider<AppVersionUtil> appVersionUtilProvider, Provider<String> appNameProvider) {
    return new UserAgentInterceptor_Factory(buildFlavorProvider, appVersionUtilProvider, appNameProvider);
  }

  /**
   * Takes already-resolved values; get() routes its provider results through here.
   */
  public static UserAgentInterceptor newInstance(BuildFlavor buildFlavor,
      AppVersionUtil appVersionUtil, String appName) {
    return new UserAgentInterceptor(buildFlavor, appVersionUtil, appName);
  }
}
