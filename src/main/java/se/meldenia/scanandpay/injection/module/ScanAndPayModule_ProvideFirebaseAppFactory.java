/*
 * Builds a FirebaseApp through ScanAndPayModule.provideFirebaseApp from a Context and an Env, both
 * read from their providers on every get. Its result is the input type of
 * ScanAndPayModule_ProvideFirebaseStorageFactory.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.meldenia.scanandpay.module.Env;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  // This is the same Env type that EnvironmentModule_ProvideEnvFactory supplies.
  private final Provider<Env> envProvider;

  public ScanAndPayModule_ProvideFirebaseAppFactory(ScanAndPayModule module, Provider<Context> contextProvider, Provider<Env> envProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.envProvider = envProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideFirebaseApp(module, contextProvider.get(), envProvider.get());
  }

  public static ScanAndPayModule_ProvideFirebaseAppFactory create(ScanAndPayModule module, Provider<Context> contextProvider, Provider<Env> envProvider) {
    return new ScanAndPayModule_ProvideFirebaseAppFactory(module, contextProvider, envProvider);
  }

  public static FirebaseApp provideFirebaseApp(ScanAndPayModule instance, Context context, Env env) {
    // A null FirebaseApp from the module throws NullPointerException here, before storage or any
    // other consumer can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApp(context, env));
  }
}
