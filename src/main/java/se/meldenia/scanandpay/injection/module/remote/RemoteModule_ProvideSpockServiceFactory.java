/*
 * Builds a SpockService from a Retrofit via the module's provideSpockService. get asks the
 * Retrofit provider on each call and forwards the result to the static method, which rejects a
 * null service.
 */
package se.meldenia.scanandpay.injection.module.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RemoteModule_ProvideSpockServiceFactory implements Factory<SpockService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideSpockServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpockService get() {
    // A fresh Retrofit lookup on every get means the service is built from whatever the provider
    // currently returns.
    return provideSpockService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideSpockServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideSpockServiceFactory(module, retrofitProvider);
  }

  public static SpockService provideSpockService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpockService(retrofit));
  }
}
