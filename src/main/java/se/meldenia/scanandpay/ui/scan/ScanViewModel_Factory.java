/*
 * Builds ScanViewModel instances through Dagger's Factory contract. The constructor, or the static
 * create method that forwards to it, keeps twelve providers. Each get call resolves all of them in
 * constructor-parameter order and passes the values to newInstance, which calls the ScanViewModel
 * constructor. newInstance is static and takes plain values, so a view model can also be built
 * without any providers. Nothing is cached here: every get returns a new ScanViewModel.
 */
package se.meldenia.scanandpay.ui.scan;

import android.media.MediaPlayer;
import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.QrLockRepository;
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.module.ScannerImplementation;
import se.meldenia.scanandpay.remote.article.ArticleConnection;
import se.meldenia.scanandpay.remote.wifi.WifiHelper;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.util.PreferenceUtil;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<MediaPlayer> beepMediaPlayerProvider;

  private final Provider<QrLockRepository> qrLockRepositoryProvider;

  private final Provider<ProductInformationRepository> productInformationRepositoryProvider;

  private final Provider<ArticleConnection> articleConnectionProvider;

  private final Provider<StoreInformationRepository> storeInformationRepositoryProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Boxed because providers hold objects; get unboxes it for newInstance's boolean parameter, so a
   * provider yielding null throws a NullPointerException at that point instead of defaulting to
   * false.
   */
  private final Provider<Boolean> isModuleProvider;

  private final Provider<ScannerImplementation> initialScannerImplementationProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory creates no
   * dependency.
   */
  public ScanViewModel_Factory(Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<Vibrator> vibratorProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MediaPlayer> beepMediaPlayerProvider,
      Provider<QrLockRepository> qrLockRepositoryProvider,
      Provider<ProductInformationRepository> productInformationRepositoryProvider,
      Provider<ArticleConnection> articleConnectionProvider,
      Provider<StoreInformationRepository> storeInformationRepositoryProvider,
      Provider<WifiHelper> wifiHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Boolean> isModuleProvider,
      Provider<ScannerImplementation> initialScannerImplementationProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.vibratorProvider = vibratorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.beepMediaPlayerProvider = beepMediaPlayerProvider;
    this.qrLockRepositoryProvider = qrLockRepositoryProvider;
    this.productInformationRepositoryProvider = productInformationRepositoryProvider;
    this.articleConnectionProvider = articleConnectionProvider;
    this.storeInformationRepositoryProvider = storeInformationRepositoryProvider;
    this.wifiHelperProvider = wifiHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.isModuleProvider = isModuleProvider;
    this.initialScannerImplementationProvider = initialScannerImplementationProvider;
  }

  @Override
  public ScanViewModel get() {
    // Every provider's get runs on each call, left to right as Java evaluates arguments; if one
    // throws, the providers after it are not called and no view model is built.
    return newInstance(communicationHandlerProvider.get(), vibratorProvider.get(), preferenceUtilProvider.get(), beepMediaPlayerProvider.get(), qrLockRepositoryProvider.get(), productInformationRepositoryProvider.get(), articleConnectionProvider.get(), storeInformationRepositoryProvider.get(), wifiHelperProvider.get(), remoteConfigRepositoryProvider.get(), isModuleProvider.get(), initialScannerImplementationProvider.get());
  }

  public static ScanViewModel_Factory create(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<Vibrator> vibratorProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MediaPlayer> beepMediaPlayerProvider,
      Provider<QrLockRepository> qrLockRepositoryProvider,
      Provider<ProductInformationRepository> productInformationRepositoryProvider,
      Provider<ArticleConnection> articleConnectionProvider,
      Provider<StoreInformationRepository> storeInformationRepositoryProvider,
      Provider<WifiHelper> wifiHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Boolean> isModuleProvider,
      Provider<ScannerImplementation> initialScannerImplementationProvider) {
    // Returns a new factory on each call, holding the same provider references it was given.
    return new ScanViewModel_Factory(communicationHandlerProvider, vibratorProvider, preferenceUtilProvider, beepMediaPlayerProvider, qrLockRepositoryProvider, productInformationRepositoryProvider, articleConnectionProvider, storeInformationRepositoryProvider, wifiHelperProvider, remoteConfigRepositoryProvider, isModuleProvider, initialScannerImplementationProvider);
  }

  /**
   * Passes its arguments to the ScanViewModel constructor in the same order, so the two parameter
   * lists have to stay aligned; it adds no checks, and a null argument reaches the constructor as
   * is.
   */
  public static ScanViewModel newInstance(CommunicationHandler communicationHandler,
      Vibrator vibrator, PreferenceUtil preferenceUtil, MediaPlayer beepMediaPlayer,
      QrLockRepository qrLockRepository,
      ProductInformationRepository productInformationRepository,
      ArticleConnection articleConnection,
      StoreInformationRepository storeInformationRepository, WifiHelper wifiHelper,
      RemoteConfigRepository remoteConfigRepository, boolean isModule,
      ScannerImplementation initialScannerImplementation) {
    return new ScanViewModel(communicationHandler, vibrator, preferenceUtil, beepMediaPlayer, qrLockRepository, productInformationRepository, articleConnection, storeInformationRepository, wifiHelper, remoteConfigRepository, isModule, initialScannerImplementation);
  }
}
