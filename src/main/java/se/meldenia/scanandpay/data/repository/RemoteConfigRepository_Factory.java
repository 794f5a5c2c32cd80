/*
 * Builds a RemoteConfigRepository around the FirebaseRemoteConfig its single provider yields,
 * creating a new repository on each get call.
 */
package se.meldenia.scanandpay.data.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigRepository_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The provider is read on every call, so whether repositories share one FirebaseRemoteConfig
    // depends on that provider's scoping.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigRepository_Factory create(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigRepository_Factory(firebaseRemoteConfigProvider);
  }

  // Lets callers that already hold a FirebaseRemoteConfig skip the factory.
  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigRepository(firebaseRemoteConfig);
  }
}
