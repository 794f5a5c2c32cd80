/*
 * Exposes the ModuleOptions given at construction, and single values read from it, as Dagger
 * singleton bindings. Other classes can then inject the environment, build flavor, scanner choice,
 * module status or licence key without depending on the whole options object.
 */
package se.meldenia.scanandpay.injection.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.Env
import se.meldenia.scanandpay.module.ModuleMode
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.ScannerImplementation

/**
 * Provides details about the app's operating environment, taken from the module options.
 */
@Module
class EnvironmentModule(
    private val moduleOptions: ModuleOptions
) {
    @Singleton
    @Provides
    fun provideModuleOptions(): ModuleOptions {
        return moduleOptions
    }

    @Singleton
    @Provides
    fun provideEnv(): Env {
        return moduleOptions.env
    }

    @Singleton
    @Provides
    fun provideBuildFlavor(): BuildFlavor {
        return moduleOptions.buildFlavor
    }

    @Singleton
    @Provides
    @Named("isModule")
    fun provideModuleStatus(): Boolean {
        // The named Boolean is true only when the options' mode equals ModuleMode.Module, and
        // false for any other mode.
        return moduleOptions.mode == ModuleMode.Module
    }

    @Singleton
    @Provides
    fun provideScannerImplementation(): ScannerImplementation {
        return moduleOptions.scannerImplementation
    }

    @Singleton
    @Provides
    @Named("belritraLicenseKey")
    fun provideBelritraLicenseKey(): String {
        return moduleOptions.belritraLicenseKey ?: ""
    }
}
