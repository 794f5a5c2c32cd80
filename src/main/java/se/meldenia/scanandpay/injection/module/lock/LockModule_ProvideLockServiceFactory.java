/*
 * Turns a Retrofit into the LockService by calling the module's provideLockService. get fetches
 * the Retrofit from its provider on each call and forwards it to the static method, which rejects
 * a null service.
 */
package se.meldenia.scanandpay.injection.module.lock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.lock.LockService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class LockModule_ProvideLockServiceFactory implements Factory<LockService> {
  private final LockModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LockModule_ProvideLockServiceFactory(LockModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LockService get() {
    // A fresh Retrofit lookup happens on every get, so the service is built from whatever the
    // provider returns at that moment.
    return provideLockService(module, retrofitProvider.get());
  }

  public static LockModule_ProvideLockServiceFactory create(LockModule module, Provider<Retrofit> retrofitProvider) {
    return new LockModule_ProvideLockServiceFactory(module, retrofitProvider);
  }

  public static LockService provideLockService(LockModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLockService(retrofit));
  }
}
