/*
 * Produces a FusedLocationProviderClient for injection. The Context comes from its provider at
 * request time and goes to the module's provideFusedLocationProviderClient method. Both references
 * are final and set once in the constructor. A null result is rejected rather than returned.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideFusedLocationProviderClientFactory(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is resolved only when a client is requested, and each request makes a new call
    // into the module.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideFusedLocationProviderClientFactory create(
      ScanAndPayModule module, Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      ScanAndPayModule instance, Context context) {
    // A null client from the module method raises a NullPointerException here instead of passing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }
}
