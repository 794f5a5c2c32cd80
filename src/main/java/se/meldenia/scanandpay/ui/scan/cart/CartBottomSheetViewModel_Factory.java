/*
 * Builds CartBottomSheetViewModel instances through Dagger's Factory contract. The constructor, or
 * create which forwards to it, keeps five providers. get resolves them in constructor-parameter
 * order, and newInstance passes the values to the CartBottomSheetViewModel constructor, so each
 * get returns a new view model.
 */
package se.meldenia.scanandpay.ui.scan.cart;

import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.article.ArticleConnection;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository;
import se.meldenia.scanandpay.util.PreferenceUtil;

public final class CartBottomSheetViewModel_Factory implements Factory<CartBottomSheetViewModel> {
  private final Provider<CommunicationHandler> communicationHandlerProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<ArticleConnection> articleConnectionProvider;

  private final Provider<ProductInformationRepository> productInformationRepositoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Providers are only stored here; none is resolved until get.
   */
  public CartBottomSheetViewModel_Factory(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<ArticleConnection> articleConnectionProvider,
      Provider<ProductInformationRepository> productInformationRepositoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.communicationHandlerProvider = communicationHandlerProvider;
    this.vibratorProvider = vibratorProvider;
    this.articleConnectionProvider = articleConnectionProvider;
    this.productInformationRepositoryProvider = productInformationRepositoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public CartBottomSheetViewModel get() {
    // Every provider is asked again on each call, left to right; an exception from one stops the
    // build before the later providers run.
    return newInstance(communicationHandlerProvider.get(), vibratorProvider.get(), articleConnectionProvider.get(), productInformationRepositoryProvider.get(), preferenceUtilProvider.get());
  }

  public static CartBottomSheetViewModel_Factory create(
      Provider<CommunicationHandler> communicationHandlerProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<ArticleConnection> articleConnectionProvider,
      Provider<ProductInformationRepository> productInformationRepositoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    // A new factory on each call, holding the same provider references.
    return new CartBottomSheetViewModel_Factory(communicationHandlerProvider, vibratorProvider, articleConnectionProvider, productInformationRepositoryProvider, preferenceUtilProvider);
  }

  /**
   * Static and provider-free, so a view model can be built from plain values; the arguments reach
   * the constructor unchanged and in the same order, null included.
   */
  public static CartBottomSheetViewModel newInstance(
      CommunicationHandler communicationHandler, Vibrator vibrator,
      ArticleConnection articleConnection,
      ProductInformationRepository productInformationRepository,
      PreferenceUtil preferenceUtil) {
    return new CartBottomSheetViewModel(communicationHandler, vibrator, articleConnection, productInformationRepository, preferenceUtil);
  }
}
