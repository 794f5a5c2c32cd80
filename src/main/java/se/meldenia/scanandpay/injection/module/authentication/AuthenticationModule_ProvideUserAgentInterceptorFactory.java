/*
 * Builds a UserAgentInterceptor, the type the OkHttpClient factories in these modules accept. It
 * draws on the build flavor, the app version helper and an Android Context. All three come from
 * providers on every get and go to AuthenticationModule, whose non-null result is returned.
 */
package se.meldenia.scanandpay.injection.module.authentication;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.module.BuildFlavor;
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor;
import se.meldenia.scanandpay.util.AppVersionUtil;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final AuthenticationModule module;

  private final Provider<BuildFlavor> buildFlavorProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  // Context is requested through a provider like the other inputs, so it is fetched when get runs
  // rather than captured when the factory is built.
  private final Provider<Context> contextProvider;

  public AuthenticationModule_ProvideUserAgentInterceptorFactory(AuthenticationModule module, Provider<BuildFlavor> buildFlavorProvider, Provider<AppVersionUtil> appVersionUtilProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.buildFlavorProvider = buildFlavorProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The providers are resolved in parameter order: BuildFlavor, then AppVersionUtil, then
    // Context. A throw from one of them stops the later ones from being asked.
    return provideUserAgentInterceptor(module, buildFlavorProvider.get(), appVersionUtilProvider.get(), contextProvider.get());
  }

  public static AuthenticationModule_ProvideUserAgentInterceptorFactory create(AuthenticationModule module, Provider<BuildFlavor> buildFlavorProvider, Provider<AppVersionUtil> appVersionUtilProvider, Provider<Context> contextProvider) {
    return new AuthenticationModule_ProvideUserAgentInterceptorFactory(module, buildFlavorProvider, appVersionUtilProvider, contextProvider);
  }

  // Static form for callers holding all three inputs. It calls the module directly and throws
  // NullPointerException if the module hands back null.
  public static UserAgentInterceptor provideUserAgentInterceptor(AuthenticationModule instance, BuildFlavor buildFlavor, AppVersionUtil appVersionUtil, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor(buildFlavor, appVersionUtil, context));
  }
}
