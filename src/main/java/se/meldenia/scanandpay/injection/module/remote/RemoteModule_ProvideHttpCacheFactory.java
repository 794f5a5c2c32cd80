/*
 * Creates the okhttp3 Cache from an Android Context by calling the module's provideHttpCache. The
 * Context is fetched from its provider on each get, and the static method throws
 * NullPointerException if the module returns null.
 */
package se.meldenia.scanandpay.injection.module.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RemoteModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final RemoteModule module;

  // Resolved per get. Since this factory keeps no result, how many Cache objects exist depends on
  // how this binding is scoped.
  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideHttpCacheFactory(RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }

  public static RemoteModule_ProvideHttpCacheFactory create(RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(RemoteModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }
}
