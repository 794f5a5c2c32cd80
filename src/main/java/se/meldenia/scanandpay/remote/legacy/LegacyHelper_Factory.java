/*
 * Produces LegacyHelper instances for Dagger from a FirebaseFunctions client, a LanguageHelper, a
 * Boolean flag and an AppVersionUtil. Each is held as a provider until get() resolves them and
 * passes them to the constructor via newInstance.
 */
package se.meldenia.scanandpay.remote.legacy;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.util.AppVersionUtil;
import se.meldenia.scanandpay.util.LanguageHelper;

public final class LegacyHelper_Factory implements Factory<LegacyHelper> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Boxed provider for a primitive constructor parameter; the value is unboxed when get() calls
   * newInstance.
   */
  private final Provider<Boolean> isModuleProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  public LegacyHelper_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<Boolean> isModuleProvider,
      Provider<AppVersionUtil> appVersionUtilProvider) {
    this.functionsProvider = functionsProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.isModuleProvider = isModuleProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
  }

  @Override
  public LegacyHelper get() {
    // If isModuleProvider returns null, unboxing into newInstance's boolean parameter throws a
    // NullPointerException before any LegacyHelper is built.
    return newInstance(functionsProvider.get(), languageHelperProvider.get(), isModuleProvider.get(), appVersionUtilProvider.get());
  }

  public static LegacyHelper_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<Boolean> isModuleProvider,
      Provider<AppVersionUtil> appVersionUtilProvider) {
    return new LegacyHelper_Factory(functionsProvider, languageHelperProvider, isModuleProvider, appVersionUtilProvider);
  }

  /**
   * Accepts a primitive boolean, so callers passing values directly cannot supply null here.
   */
  public static LegacyHelper newInstance(FirebaseFunctions functions, LanguageHelper languageHelper,
      boolean isModule, AppVersionUtil appVersionUtil) {
    return new LegacyHelper(functions, languageHelper, isModule, appVersionUtil);
  }
}
