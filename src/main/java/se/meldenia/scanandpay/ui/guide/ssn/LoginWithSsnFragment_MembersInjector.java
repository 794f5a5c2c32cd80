/*
 * Injects four dependencies into a LoginWithSsnFragment: keyboard utility, security helper,
 * package manager and remote config repository. The injector keeps one provider per dependency and
 * does nothing until injectMembers runs. It then resolves them in that order and assigns each
 * through a static setter that writes the field directly.
 */
package se.meldenia.scanandpay.ui.guide.ssn;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.util.KeyboardUtil;
import se.meldenia.scanandpay.util.SecurityHelper;

/**
 * Holds only the four final providers, so it carries no per-fragment state and can be reused.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginWithSsnFragment_MembersInjector implements MembersInjector<LoginWithSsnFragment> {
  private final Provider<KeyboardUtil> keyboardUtilProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public LoginWithSsnFragment_MembersInjector(Provider<KeyboardUtil> keyboardUtilProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.keyboardUtilProvider = keyboardUtilProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  // Takes its parameters in the same order as the constructor and passes them through unchanged.
  public static MembersInjector<LoginWithSsnFragment> create(
      Provider<KeyboardUtil> keyboardUtilProvider, Provider<SecurityHelper> securityHelperProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LoginWithSsnFragment_MembersInjector(keyboardUtilProvider, securityHelperProvider, packageManagerProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginWithSsnFragment instance) {
    // If one provider's get throws, the fields set before it keep their new values and later ones
    // are left untouched, so the fragment can end up partly injected.
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
    injectSecurityHelper(instance, securityHelperProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectKeyboardUtil(LoginWithSsnFragment instance,
      KeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }

  // Like the other setters, it checks nothing; a null security helper is stored as null.
  public static void injectSecurityHelper(LoginWithSsnFragment instance,
      SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  public static void injectPackageManager(LoginWithSsnFragment instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectRemoteConfigRepository(LoginWithSsnFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
