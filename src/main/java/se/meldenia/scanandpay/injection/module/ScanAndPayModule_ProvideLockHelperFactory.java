/*
 * Supplies a LockHelper built from a LockConnection. On each get the factory pulls a
 * LockConnection from its provider and passes it to the module's provideLockHelper method, which
 * must return a non-null helper. The factory keeps only the module and the provider, never the
 * produced helper.
 */
package se.meldenia.scanandpay.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.lock.LockConnection;
import se.meldenia.scanandpay.remote.lock.LockHelper;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideLockHelperFactory implements Factory<LockHelper> {
  private final ScanAndPayModule module;

  private final Provider<LockConnection> lockConnectionProvider;

  public ScanAndPayModule_ProvideLockHelperFactory(ScanAndPayModule module,
      Provider<LockConnection> lockConnectionProvider) {
    this.module = module;
    this.lockConnectionProvider = lockConnectionProvider;
  }

  @Override
  public LockHelper get() {
    // The LockConnection is pulled on demand, so this factory does not decide whether repeated
    // calls share one connection.
    return provideLockHelper(module, lockConnectionProvider.get());
  }

  public static ScanAndPayModule_ProvideLockHelperFactory create(ScanAndPayModule module,
      Provider<LockConnection> lockConnectionProvider) {
    return new ScanAndPayModule_ProvideLockHelperFactory(module, lockConnectionProvider);
  }

  public static LockHelper provideLockHelper(ScanAndPayModule instance, LockConnection lockConnection) {
    // Returning null from the module method makes this line throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLockHelper(lockConnection));
  }
}
