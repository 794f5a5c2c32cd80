/*
 * Produces an AppVersionUtil by passing a Context and a PreferenceUtil from their providers to
 * ScanAndPayModule.provideAppVersionUtil. Only the module and the two providers are stored, so
 * each get fetches its arguments anew, and any reuse of the result comes from scoping outside this
 * class.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.meldenia.scanandpay.util.AppVersionUtil;
import se.meldenia.scanandpay.util.PreferenceUtil;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideAppVersionUtilFactory implements Factory<AppVersionUtil> {
  private final ScanAndPayModule module;

  // This is the same Context type that ScanAndPayModule_ProvideContextFactory supplies.
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ScanAndPayModule_ProvideAppVersionUtilFactory(ScanAndPayModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public AppVersionUtil get() {
    return provideAppVersionUtil(module, contextProvider.get(), preferenceUtilProvider.get());
  }

  public static ScanAndPayModule_ProvideAppVersionUtilFactory create(ScanAndPayModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ScanAndPayModule_ProvideAppVersionUtilFactory(module, contextProvider, preferenceUtilProvider);
  }

  // Static form for callers holding ready instances. A null result throws NullPointerException
  // instead of being injected.
  public static AppVersionUtil provideAppVersionUtil(ScanAndPayModule instance, Context context, PreferenceUtil preferenceUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionUtil(context, preferenceUtil));
  }
}
