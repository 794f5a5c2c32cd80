/*
 * Creates an ExtendaService from a Retrofit via ExtendaModule, fetching the Retrofit from its
 * provider each time get runs. It takes the same type the Extenda Retrofit factory produces, and
 * the service is null-checked before it is returned.
 */
package se.meldenia.scanandpay.injection.module.extenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.extenda.service.ExtendaService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ExtendaModule_ProvideExtendaServiceFactory implements Factory<ExtendaService> {
  private final ExtendaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExtendaModule_ProvideExtendaServiceFactory(ExtendaModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtendaService get() {
    // One Retrofit lookup per call, so services share a Retrofit only if the provider returns the
    // same instance.
    return provideExtendaService(module, retrofitProvider.get());
  }

  public static ExtendaModule_ProvideExtendaServiceFactory create(ExtendaModule module, Provider<Retrofit> retrofitProvider) {
    return new ExtendaModule_ProvideExtendaServiceFactory(module, retrofitProvider);
  }

  // Same construction without providers; it throws NullPointerException if the module yields null.
  public static ExtendaService provideExtendaService(ExtendaModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtendaService(retrofit));
  }
}
