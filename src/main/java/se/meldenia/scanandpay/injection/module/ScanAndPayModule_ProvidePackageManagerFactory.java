/*
 * Provides the Android PackageManager for injection by passing a Context from its provider to the
 * module's providePackageManager method. Each get call asks the provider for the Context again,
 * and no PackageManager is stored.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
    private final ScanAndPayModule module;

    private final Provider<Context> contextProvider;

    public ScanAndPayModule_ProvidePackageManagerFactory(ScanAndPayModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        // Delegates to the static method so the get path and direct static callers share one null
        // check.
        return providePackageManager(module, contextProvider.get());
    }

    public static ScanAndPayModule_ProvidePackageManagerFactory create(ScanAndPayModule module, Provider<Context> contextProvider) {
        return new ScanAndPayModule_ProvidePackageManagerFactory(module, contextProvider);
    }

    public static PackageManager providePackageManager(ScanAndPayModule instance, Context context) {
        // A NullPointerException is thrown here if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
    }
}
