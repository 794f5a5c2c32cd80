/*
 * Supplies LockConnection objects to Dagger. get() resolves the stored LockService provider and
 * builds a new connection from it through newInstance, while create() only wraps the provider.
 */
package se.meldenia.scanandpay.remote.lock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockConnection_Factory implements Factory<LockConnection> {
  private final Provider<LockService> lockServiceProvider;

  public LockConnection_Factory(Provider<LockService> lockServiceProvider) {
    this.lockServiceProvider = lockServiceProvider;
  }

  @Override
  public LockConnection get() {
    // There is no caching here; each call constructs another connection.
    return newInstance(lockServiceProvider.get());
  }

  public static LockConnection_Factory create(Provider<LockService> lockServiceProvider) {
    return new LockConnection_Factory(lockServiceProvider);
  }

  public static LockConnection newInstance(LockService lockService) {
    return new LockConnection(lockService);
  }
}
