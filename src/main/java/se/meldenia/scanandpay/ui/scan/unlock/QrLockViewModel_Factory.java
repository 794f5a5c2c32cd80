/*
 * Builds QrLockViewModel instances from an AuthenticationHelper and a QrLockRepository. The
 * constructor or create stores the two providers once. Each get call then takes one value from
 * each provider and hands both to the static newInstance, which calls the view model constructor,
 * so every get yields a new view model.
 */
package se.meldenia.scanandpay.ui.scan.unlock;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.meldenia.scanandpay.data.repository.QrLockRepository;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

/**
 * Silences deprecation warnings and warnings about Java code referring to Kotlin-internal
 * declarations.
 */
@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrLockViewModel_Factory implements Factory<QrLockViewModel> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<QrLockRepository> qrLockRepositoryProvider;

  public QrLockViewModel_Factory(Provider<AuthenticationHelper> authenticationHelperProvider, Provider<QrLockRepository> qrLockRepositoryProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.qrLockRepositoryProvider = qrLockRepositoryProvider;
  }

  @Override
  public QrLockViewModel get() {
    // Both providers are asked again on every call, so whether the helper and repository are
    // shared between view models depends on how those providers are bound.
    return newInstance(authenticationHelperProvider.get(), qrLockRepositoryProvider.get());
  }

  public static QrLockViewModel_Factory create(Provider<AuthenticationHelper> authenticationHelperProvider, Provider<QrLockRepository> qrLockRepositoryProvider) {
    return new QrLockViewModel_Factory(authenticationHelperProvider, qrLockRepositoryProvider);
  }

  public static QrLockViewModel newInstance(AuthenticationHelper authenticationHelper, QrLockRepository qrLockRepository) {
    return new QrLockViewModel(authenticationHelper, qrLockRepository);
  }
}
