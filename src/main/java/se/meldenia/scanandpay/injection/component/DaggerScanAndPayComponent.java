/*
 * Builds the app's object graph for dependency injection: a builder collects nine module
 * instances, and the component built from them creates one provider per binding and hands objects
 * to activities, fragments and dialogs through its inject methods. Providers wrapped in
 * DoubleCheck create their object on the first get() and reuse it for the life of that component,
 * while the unwrapped ones build a new object on each get(). Construction runs initialize and then
 * initialize2, and each provider is assigned before any later provider that takes it as an
 * argument. View models reach screens through one DaggerViewModelFactory, which is fed a map from
 * view model class to provider.
 */
package se.meldenia.scanandpay.injection.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.data.repository.QrLockRepository;
import se.meldenia.scanandpay.data.repository.QrLockRepository_Factory;
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository_Factory;
import se.meldenia.scanandpay.injection.module.EnvironmentModule;
import se.meldenia.scanandpay.injection.module.EnvironmentModule_ProvideBuildFlavorFactory;
import se.meldenia.scanandpay.injection.module.EnvironmentModule_ProvideEnvFactory;
import se.meldenia.scanandpay.injection.module.EnvironmentModule_ProvideModuleOptionsFactory;
import se.meldenia.scanandpay.injection.module.EnvironmentModule_ProvideModuleStatusFactory;
import se.meldenia.scanandpay.injection.module.EnvironmentModule_ProvideBelritraLicenseKeyFactory;
import se.meldenia.scanandpay.injection.module.EnvironmentModule_ProvideScannerImplementationFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideAnalyticsFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideAppVersionUtilFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideAuthenticationHelperFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideBeepMediaPlayerFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideCommonDatabaseFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideContextFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideFirebaseAnalyticsFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideFirebaseAppFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideFirebaseStorageFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideFirestoreFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideFirestoreFunctionsFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideFusedLocationProviderClientFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideLockHelperFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvidePackageManagerFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvidePermissionsUtilFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideProductInformationDaoFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvidePurchaseDaoFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideRemoteConfigFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideSecurityHelperFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideSettingsUtilFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideSharedPreferencesFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideStoreInformationDaoFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideSwedbankPayUtilFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideVibratorFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvideWelcomePopupVersionDaoFactory;
import se.meldenia.scanandpay.injection.module.ScanAndPayModule_ProvidesInputMethodManagerFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideCoopAuthenticationOkHttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideCoopAuthenticationRetrofitFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideCoopAuthenticationServiceFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideGoogleAuthenticationOkHttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideGoogleAuthenticationRetrofitFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideGoogleAuthenticationServiceFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideMoshiFactory;
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule_ProvideUserAgentInterceptorFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideExtendaOkhttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideExtendaRetrofitFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideExtendaServiceFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideMCPDatabaseFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideMCPDiscountDaoFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideMCPProductDaoFactory;
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule_ProvideMCPReceiptDaoFactory;
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule;
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule_ProvideGiftCardOkhttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule_ProvideGiftCardRetrofitFactory;
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule_ProvideGiftCardServiceFactory;
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule_ProvideMoshiFactory;
import se.meldenia.scanandpay.injection.module.kobe.KobeModule;
import se.meldenia.scanandpay.injection.module.kobe.KobeModule_ProvideKobeOkHttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.kobe.KobeModule_ProvideKobeRetrofitFactory;
import se.meldenia.scanandpay.injection.module.kobe.KobeModule_ProvideKobeServiceFactory;
import se.meldenia.scanandpay.injection.module.kobe.KobeModule_ProvideMoshiFactory;
import se.meldenia.scanandpay.injection.module.lock.LockModule;
import se.meldenia.scanandpay.injection.module.lock.LockModule_ProvideLockOkhttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.lock.LockModule_ProvideLockRetrofitFactory;
import se.meldenia.scanandpay.injection.module.lock.LockModule_ProvideLockServiceFactory;
import se.meldenia.scanandpay.injection.module.lock.LockModule_ProvideVourityOkHttpClientFactory;
import se.meldenia.scanandpay.injection.module.lock.LockModule_ProvideVourityServiceFactory;
import se.meldenia.scanandpay.injection.module.offer.OfferModule;
import se.meldenia.scanandpay.injection.module.offer.OfferModule_ProvideMoshiFactory;
import se.meldenia.scanandpay.injection.module.offer.OfferModule_ProvideOfferOkhttpConnectionFactory;
import se.meldenia.scanandpay.injection.module.offer.OfferModule_ProvideOfferRetrofitFactory;
import se.meldenia.scanandpay.injection.module.offer.OfferModule_ProvideOfferServiceFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideArticleOkHttpClientFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideArticleRetrofitFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideArticleServiceFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideHttpCacheFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideMoshiFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideScalarSpockRetrofitFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideScalarSpockServiceFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideSpockRetrofitFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvideSpockServiceFactory;
import se.meldenia.scanandpay.injection.module.remote.RemoteModule_ProvidesSpockOkHttpClientFactory;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory;
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory_Factory;
import se.meldenia.scanandpay.module.BuildFlavor;
import se.meldenia.scanandpay.module.Env;
import se.meldenia.scanandpay.module.MainActivity;
import se.meldenia.scanandpay.module.MainActivity_MembersInjector;
import se.meldenia.scanandpay.module.ModuleOptions;
import se.meldenia.scanandpay.module.ScannerImplementation;
import se.meldenia.scanandpay.module.SessionActivity_MembersInjector;
import se.meldenia.scanandpay.remote.article.ArticleConnection;
import se.meldenia.scanandpay.remote.article.ArticleConnection_Factory;
import se.meldenia.scanandpay.remote.article.ArticleService;
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection;
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection_Factory;
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationService;
import se.meldenia.scanandpay.remote.authentication.GoogleAuthenticationService;
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor;
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection;
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection_Factory;
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService;
import se.meldenia.scanandpay.remote.giftcard.GiftCardConnection;
import se.meldenia.scanandpay.remote.giftcard.GiftCardConnection_Factory;
import se.meldenia.scanandpay.remote.giftcard.GiftCardService;
import se.meldenia.scanandpay.remote.kobe.KobeConnection;
import se.meldenia.scanandpay.remote.kobe.KobeConnection_Factory;
import se.meldenia.scanandpay.remote.kobe.KobeService;
import se.meldenia.scanandpay.remote.legacy.LegacyHelper;
import se.meldenia.scanandpay.remote.lock.LockConnection;
import se.meldenia.scanandpay.remote.lock.LockConnection_Factory;
import se.meldenia.scanandpay.remote.lock.LockHelper;
import se.meldenia.scanandpay.remote.lock.LockService;
import se.meldenia.scanandpay.remote.offer.OfferConnection;
import se.meldenia.scanandpay.remote.offer.OfferConnection_Factory;
import se.meldenia.scanandpay.remote.offer.OfferService;
import se.meldenia.scanandpay.remote.vourity.VourityService;
import se.meldenia.scanandpay.remote.wifi.WifiHelper;
import se.meldenia.scanandpay.remote.wifi.WifiHelper_Factory;
import se.meldenia.scanandpay.skins.SkinsRepository;
import se.meldenia.scanandpay.skins.SkinsRepository_Factory;
import se.meldenia.scanandpay.store.CommunicationHandler;
import se.meldenia.scanandpay.store.CommunicationHandler_Factory;
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase;
import se.meldenia.scanandpay.store.common.data.persistence.ProductInformationDao;
import se.meldenia.scanandpay.store.common.data.persistence.PurchaseDao;
import se.meldenia.scanandpay.store.common.data.persistence.StoreInformationDao;
import se.meldenia.scanandpay.store.common.data.persistence.WelcomePopupVersionDao;
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository;
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository_Factory;
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository;
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository_Factory;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository;
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository_Factory;
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection;
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection_Factory;
import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository;
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository_Factory;
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment;
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment_MembersInjector;
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel;
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel_Factory;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment_MembersInjector;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel_Factory;
import se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment;
import se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel;
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel_Factory;
import se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment;
import se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment_MembersInjector;
import se.meldenia.scanandpay.ui.checkout.waiting.VerificationFragment;
import se.meldenia.scanandpay.ui.checkout.waiting.VerificationFragment_MembersInjector;
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment;
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment_MembersInjector;
import se.meldenia.scanandpay.ui.guide.GuideFragment;
import se.meldenia.scanandpay.ui.guide.GuideFragment_MembersInjector;
import se.meldenia.scanandpay.ui.guide.GuideViewModel;
import se.meldenia.scanandpay.ui.guide.GuideViewModel_Factory;
import se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog;
import se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog_MembersInjector;
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment;
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment_MembersInjector;
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeViewModel;
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeViewModel_Factory;
import se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment;
import se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment_MembersInjector;
import se.meldenia.scanandpay.ui.guide.review.LoginReviewViewModel;
import se.meldenia.scanandpay.ui.guide.review.LoginReviewViewModel_Factory;
import se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment;
import se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment_MembersInjector;
import se.meldenia.scanandpay.ui.login.BankIdLoginFragment;
import se.meldenia.scanandpay.ui.login.BankIdLoginFragment_MembersInjector;
import se.meldenia.scanandpay.ui.login.LoginFragment;
import se.meldenia.scanandpay.ui.login.LoginFragment_MembersInjector;
import se.meldenia.scanandpay.ui.login.LoginViewModel;
import se.meldenia.scanandpay.ui.login.LoginViewModel_Factory;
import se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment;
import se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment_MembersInjector;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockFragment;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockFragment_MembersInjector;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel_Factory;
import se.meldenia.scanandpay.ui.purchase.PurchasesFragment;
import se.meldenia.scanandpay.ui.purchase.PurchasesFragment_MembersInjector;
import se.meldenia.scanandpay.ui.purchase.PurchasesViewModel;
import se.meldenia.scanandpay.ui.purchase.PurchasesViewModel_Factory;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsFragment;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsFragment_MembersInjector;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsViewModel;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.ScanFragment;
import se.meldenia.scanandpay.ui.scan.ScanFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.ScanViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog;
import se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog_MembersInjector;
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment;
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreViewModel;
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment;
import se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.changestore.WrongStoreDialogFragment;
import se.meldenia.scanandpay.ui.scan.changestore.WrongStoreDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment;
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment;
import se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment;
import se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomePopupDialogFragment;
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomePopupDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomeToStoreBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomeToStoreBottomSheetFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.components.SustainabilityBottomSheetDialog;
import se.meldenia.scanandpay.ui.scan.components.SustainabilityBottomSheetDialog_MembersInjector;
import se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment;
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterViewModel;
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.menu.main.FaqWebViewFragment;
import se.meldenia.scanandpay.ui.scan.menu.main.FaqWebViewFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment;
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel;
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel_Factory;
import se.meldenia.scanandpay.ui.scan.scanning.CameraFragment;
import se.meldenia.scanandpay.ui.scan.scanning.CameraFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.scanning.BelritraFragment;
import se.meldenia.scanandpay.ui.scan.scanning.BelritraFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment;
import se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment_MembersInjector;
import se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel;
import se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel_Factory;
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel;
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel_Factory;
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel;
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel_Factory;
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel;
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel_Factory;
import se.meldenia.scanandpay.util.Analytics;
import se.meldenia.scanandpay.util.AppVersionUtil;
import se.meldenia.scanandpay.util.InactivityHandler;
import se.meldenia.scanandpay.util.InactivityHandler_Factory;
import se.meldenia.scanandpay.util.KeyboardUtil;
import se.meldenia.scanandpay.util.LanguageHelper;
import se.meldenia.scanandpay.util.PermissionsUtil;
import se.meldenia.scanandpay.util.PreferenceUtil;
import se.meldenia.scanandpay.util.PreferenceUtil_Factory;
import se.meldenia.scanandpay.util.SecurityHelper;
import se.meldenia.scanandpay.util.SettingsUtil;
import se.meldenia.scanandpay.util.StateRestoreHandler;
import se.meldenia.scanandpay.util.StateRestoreHandler_Factory;
import se.meldenia.scanandpay.util.SwedbankPayUtil;

/**
 * Holds only static entry points. All state lives in the component instances that builder() leads
 * to, never in this outer class.
 */
@SuppressWarnings("ALL")
public final class DaggerScanAndPayComponent {
  /**
   * Private, so this class is never instantiated and callers must go through builder().
   */
  private DaggerScanAndPayComponent() {
  }

  /**
   * Returns a fresh Builder on every call. Each component built this way has its own set of
   * DoubleCheck singletons, so two components share no HTTP clients, databases or repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances that build() passes on. Each setter stores its argument and
   * returns this for chaining, and calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null, because no default ScanAndPayModule is
     * created.
     */
    private ScanAndPayModule scanAndPayModule;

    /**
     * Required as well: like scanAndPayModule, it has no default in build().
     */
    private EnvironmentModule environmentModule;

    /**
     * Optional: build() fills this field and the six module fields after it with a new default
     * instance whenever they are left null.
     */
    private RemoteModule remoteModule;

    private ExtendaModule extendaModule;

    private LockModule lockModule;

    private OfferModule offerModule;

    private GiftCardModule giftCardModule;

    private AuthenticationModule authenticationModule;

    private KobeModule kobeModule;

    /**
     * Private, so a Builder can only be obtained through DaggerScanAndPayComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a null never
     * reaches build() through a setter. A module that was never set simply stays null.
     */
    public Builder scanAndPayModule(ScanAndPayModule scanAndPayModule) {
      this.scanAndPayModule = Preconditions.checkNotNull(scanAndPayModule);
      return this;
    }

    /**
     * Follows the same null rule as scanAndPayModule(). This is the second of the two modules that
     * build() cannot supply itself.
     */
    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    /**
     * A module passed here replaces the default RemoteModule that build() would otherwise create.
     * The five optional setters below work the same way for their own modules.
     */
    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    /**
     * Overrides the default ExtendaModule, which is the source of the MCP database, its DAOs and
     * the Extenda HTTP stack.
     */
    public Builder extendaModule(ExtendaModule extendaModule) {
      this.extendaModule = Preconditions.checkNotNull(extendaModule);
      return this;
    }

    /**
     * Overrides the default LockModule, which is used for both the lock stack and the Vourity
     * stack.
     */
    public Builder lockModule(LockModule lockModule) {
      this.lockModule = Preconditions.checkNotNull(lockModule);
      return this;
    }

    public Builder offerModule(OfferModule offerModule) {
      this.offerModule = Preconditions.checkNotNull(offerModule);
      return this;
    }

    public Builder giftCardModule(GiftCardModule giftCardModule) {
      this.giftCardModule = Preconditions.checkNotNull(giftCardModule);
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    public Builder kobeModule(KobeModule kobeModule) {
      this.kobeModule = Preconditions.checkNotNull(kobeModule);
      return this;
    }

    /**
     * Checks the two modules that have no default, creates any missing optional module, and then
     * passes all nine to the component constructor. The Builder's fields are updated in place. A
     * second build() on the same Builder therefore reuses those module objects, but it still
     * yields a separate component with separate singletons.
     */
    public ScanAndPayComponent build() {
      // If scanAndPayModule() was never called, checkBuilderRequirement throws
      // IllegalStateException naming ScanAndPayModule.class, and no component is created.
      Preconditions.checkBuilderRequirement(scanAndPayModule, ScanAndPayModule.class);
      Preconditions.checkBuilderRequirement(environmentModule, EnvironmentModule.class);
      // Optional modules are made with their no-argument constructors only when absent, so a
      // module supplied by the caller is never replaced.
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (extendaModule == null) {
        this.extendaModule = new ExtendaModule();
      }
      if (lockModule == null) {
        this.lockModule = new LockModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      if (giftCardModule == null) {
        this.giftCardModule = new GiftCardModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (kobeModule == null) {
        this.kobeModule = new KobeModule();
      }
      // Every argument is non-null here: two are guaranteed by the checks above and seven by the
      // defaults.
      return new ScanAndPayComponentImpl(scanAndPayModule, environmentModule, remoteModule, extendaModule, lockModule, offerModule, giftCardModule, authenticationModule, kobeModule);
    }
  }

  /**
   * Implements ScanAndPayComponent. It holds every provider as a field, wires them all once in the
   * constructor, and serves inject calls and the two getters from them. Every scoped object
   * belongs to this one instance.
   */
  private static final class ScanAndPayComponentImpl implements ScanAndPayComponent {
    private final ScanAndPayComponentImpl scanAndPayComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize and initialize2 and are not reassigned
     * afterwards. ArticleConnection comes from an unscoped factory, so each get() wraps the shared
     * ArticleService in a new connection.
     */
    private Provider<ArticleConnection> articleConnectionProvider;

    private Provider<AuthenticationConnection> authenticationConnectionProvider;

    private Provider<CartBottomSheetViewModel> cartBottomSheetViewModelProvider;

    private Provider<CartFooterViewModel> cartFooterViewModelProvider;

    private Provider<ChangeStoreViewModel> changeStoreViewModelProvider;

    private Provider<CheckoutCancelledViewModel> checkoutCancelledViewModelProvider;

    private Provider<CheckoutCompletedViewModel> checkoutCompletedViewModelProvider;

    private Provider<CheckoutWaitingForPaymentViewModel> checkoutWaitingForPaymentViewModelProvider;

    private Provider<ChooseStoreViewModel> chooseStoreViewModelProvider;

    /**
     * Scoped: MainActivity, ScanFragment, the cancel dialog, InactivityHandler, the QR lock
     * repository and most view models all share this one CommunicationHandler.
     */
    private Provider<CommunicationHandler> communicationHandlerProvider;

    /**
     * Scoped, so every screen that takes a view model factory receives the same
     * DaggerViewModelFactory object.
     */
    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    private Provider<DoorLockViewModel> doorLockViewModelProvider;

    private Provider<ExtendaConnection> extendaConnectionProvider;

    /**
     * Unscoped. CommunicationHandler, InactivityHandler, StateRestoreHandler and the choose-store
     * and offer view models each get their own ExtendaRepository at the moment they are built.
     */
    private Provider<ExtendaRepository> extendaRepositoryProvider;

    private Provider<GiftCardConnection> giftCardConnectionProvider;

    private Provider<GuideViewModel> guideViewModelProvider;

    private Provider<InactivityHandler> inactivityHandlerProvider;

    private Provider<KobeConnection> kobeConnectionProvider;

    private Provider<LockConnection> lockConnectionProvider;

    private Provider<LoginReviewViewModel> loginReviewViewModelProvider;

    private Provider<LoginWithQrCodeViewModel> loginWithQrCodeViewModelProvider;

    /**
     * Maps each of the 20 view model classes to the provider that makes it. The map is built once,
     * near the end of initialize.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MenuBottomSheetViewModel> menuBottomSheetViewModelProvider;

    private Provider<OfferConnection> offerConnectionProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    /**
     * Unscoped factory: each get() builds a new PreferenceUtil, but all of them wrap the same
     * scoped SharedPreferences.
     */
    private Provider<PreferenceUtil> preferenceUtilProvider;

    private Provider<ProductInformationRepository> productInformationRepositoryProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<AppVersionUtil> provideAppVersionUtilProvider;

    private Provider<OkHttpClient> provideArticleOkHttpClientProvider;

    private Provider<Retrofit> provideArticleRetrofitProvider;

    private Provider<ArticleService> provideArticleServiceProvider;

    private Provider<AuthenticationHelper> provideAuthenticationHelperProvider;

    private Provider<MediaPlayer> provideBeepMediaPlayerProvider;

    private Provider<BuildFlavor> provideBuildFlavorProvider;

    private Provider<CommonDatabase> provideCommonDatabaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> provideCoopAuthenticationOkHttpConnectionProvider;

    private Provider<Retrofit> provideCoopAuthenticationRetrofitProvider;

    private Provider<CoopAuthenticationService> provideCoopAuthenticationServiceProvider;

    private Provider<Env> provideEnvProvider;

    private Provider<OkHttpClient> provideExtendaOkhttpConnectionProvider;

    private Provider<Retrofit> provideExtendaRetrofitProvider;

    private Provider<ExtendaService> provideExtendaServiceProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FirebaseApp> provideFirebaseAppProvider;

    private Provider<FirebaseStorage> provideFirebaseStorageProvider;

    private Provider<FirebaseFunctions> provideFirestoreFunctionsProvider;

    private Provider<FirebaseFirestore> provideFirestoreProvider;

    private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private Provider<OkHttpClient> provideGiftCardOkhttpConnectionProvider;

    private Provider<Retrofit> provideGiftCardRetrofitProvider;

    private Provider<GiftCardService> provideGiftCardServiceProvider;

    private Provider<OkHttpClient> provideGoogleAuthenticationOkHttpConnectionProvider;

    private Provider<Retrofit> provideGoogleAuthenticationRetrofitProvider;

    private Provider<GoogleAuthenticationService> provideGoogleAuthenticationServiceProvider;

    /**
     * One scoped OkHttp Cache shared by the Extenda, Kobe, Spock, Vourity, article, offer, gift
     * card and lock clients. The two authentication clients do not receive it.
     */
    private Provider<Cache> provideHttpCacheProvider;

    private Provider<OkHttpClient> provideKobeOkHttpConnectionProvider;

    private Provider<Retrofit> provideKobeRetrofitProvider;

    private Provider<KobeService> provideKobeServiceProvider;

    private Provider<LockHelper> provideLockHelperProvider;

    private Provider<OkHttpClient> provideLockOkhttpConnectionProvider;

    private Provider<Retrofit> provideLockRetrofitProvider;

    private Provider<LockService> provideLockServiceProvider;

    private Provider<MCPDatabase> provideMCPDatabaseProvider;

    private Provider<MCPDiscountDao> provideMCPDiscountDaoProvider;

    private Provider<MCPProductDao> provideMCPProductDaoProvider;

    private Provider<MCPReceiptDao> provideMCPReceiptDaoProvider;

    private Provider<ModuleOptions> provideModuleOptionsProvider;

    /**
     * Boolean flag from EnvironmentModule. It is read by LegacyHelper and by the guide, menu and
     * scan view models.
     */
    private Provider<Boolean> provideModuleStatusProvider;

    /**
     * Moshi for the authentication stacks. Each module has its own Moshi provider (this field and
     * the four below), so each scoped Moshi is a separate object even though all five share a
     * type.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<Moshi> provideRemoteMoshiProvider;

    private Provider<Moshi> provideKobeMoshiProvider;

    private Provider<Moshi> provideOfferMoshiProvider;

    private Provider<Moshi> provideGiftCardMoshiProvider;

    private Provider<OkHttpClient> provideOfferOkhttpConnectionProvider;

    private Provider<Retrofit> provideOfferRetrofitProvider;

    private Provider<OfferService> provideOfferServiceProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<PermissionsUtil> providePermissionsUtilProvider;

    private Provider<ProductInformationDao> provideProductInformationDaoProvider;

    private Provider<PurchaseDao> providePurchaseDaoProvider;

    private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

    private Provider<Retrofit> provideScalarSpockRetrofitProvider;

    private Provider<SpockService> provideScalarSpockServiceProvider;

    private Provider<String> provideBelritraLicenseKeyProvider;

    /**
     * Which scanner implementation to use, taken from EnvironmentModule. Of the providers wired
     * here, only ScanViewModel receives it.
     */
    private Provider<ScannerImplementation> provideScannerImplementationProvider;

    private Provider<SecurityHelper> provideSecurityHelperProvider;

    private Provider<SettingsUtil> provideSettingsUtilProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Retrofit> provideSpockRetrofitProvider;

    private Provider<SpockService> provideSpockServiceProvider;

    private Provider<StoreInformationDao> provideStoreInformationDaoProvider;

    private Provider<SwedbankPayUtil> provideSwedbankPayUtilProvider;

    /**
     * Unscoped: every HTTP client factory that takes it builds its own UserAgentInterceptor from
     * the same BuildFlavor, AppVersionUtil and Context singletons.
     */
    private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

    private Provider<Vibrator> provideVibratorProvider;

    /**
     * The Vourity service is built directly from this client. Unlike the other stacks, there is no
     * separate Retrofit provider field for it.
     */
    private Provider<OkHttpClient> provideVourityOkHttpClientProvider;

    private Provider<VourityService> provideVourityServiceProvider;

    private Provider<WelcomePopupVersionDao> provideWelcomePopupVersionDaoProvider;

    private Provider<InputMethodManager> providesInputMethodManagerProvider;

    private Provider<OkHttpClient> providesSpockOkHttpClientProvider;

    private Provider<PurchaseDetailsViewModel> purchaseDetailsViewModelProvider;

    /**
     * Unscoped: CommunicationHandler and the checkout-completed, purchases and purchase-details
     * view models each hold their own PurchaseRepository.
     */
    private Provider<PurchaseRepository> purchaseRepositoryProvider;

    private Provider<PurchasesViewModel> purchasesViewModelProvider;

    /**
     * Scoped, so the scan view model, both checkout view models that take it, and QrLockViewModel
     * all share one QrLockRepository.
     */
    private Provider<QrLockRepository> qrLockRepositoryProvider;

    private Provider<QrLockViewModel> qrLockViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    /**
     * Unscoped factory used by KobeConnection, ExtendaRepository and several view models. Member
     * injection builds its repositories through remoteConfigRepository() instead of this provider.
     */
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private Provider<ScanViewModel> scanViewModelProvider;

    private Provider<SkinViewModel> skinViewModelProvider;

    private Provider<SkinsRepository> skinsRepositoryProvider;

    private Provider<SpockConnection> spockConnectionProvider;

    private Provider<StateRestoreHandler> stateRestoreHandlerProvider;

    private Provider<StoreInformationRepository> storeInformationRepositoryProvider;

    private Provider<WifiHelper> wifiHelperProvider;

    /**
     * Only wires providers. Once the constructor returns, every provider exists, but no dependency
     * object has been created through them yet.
     */
    private ScanAndPayComponentImpl(ScanAndPayModule scanAndPayModuleParam,
        EnvironmentModule environmentModuleParam, RemoteModule remoteModuleParam,
        ExtendaModule extendaModuleParam, LockModule lockModuleParam, OfferModule offerModuleParam,
        GiftCardModule giftCardModuleParam, AuthenticationModule authenticationModuleParam,
        KobeModule kobeModuleParam) {
      // Must run first, because initialize2 passes providers set here into its own factories,
      // including Context, FirebaseApp, the HTTP cache, the authentication helper and
      // CommunicationHandler.
      initialize(scanAndPayModuleParam, environmentModuleParam, remoteModuleParam, extendaModuleParam, lockModuleParam, offerModuleParam, giftCardModuleParam, authenticationModuleParam, kobeModuleParam);
      // Finishes the wiring with the providers that depend on initialize's results, ending with
      // the Belritra licence key.
      initialize2(scanAndPayModuleParam, environmentModuleParam, remoteModuleParam, extendaModuleParam, lockModuleParam, offerModuleParam, giftCardModuleParam, authenticationModuleParam, kobeModuleParam);
    }

    /**
     * Builds a new RemoteConfigRepository on each call around the scoped FirebaseRemoteConfig.
     * Every injected screen gets its own repository object, but all of them read the same remote
     * config instance.
     */
    private RemoteConfigRepository remoteConfigRepository() {
      return new RemoteConfigRepository(provideRemoteConfigProvider.get());
    }

    /**
     * Builds a new KeyboardUtil on each call, each one wrapping the single scoped
     * InputMethodManager.
     */
    private KeyboardUtil keyboardUtil() {
      return new KeyboardUtil(providesInputMethodManagerProvider.get());
    }

    /**
     * Used only by injectMainActivity. It makes a new LanguageHelper with its no-argument
     * constructor each time, while the Functions client, module status flag and AppVersionUtil
     * come from scoped providers.
     */
    private LegacyHelper legacyHelper() {
      return new LegacyHelper(provideFirestoreFunctionsProvider.get(), new LanguageHelper(), provideModuleStatusProvider.get(), provideAppVersionUtilProvider.get());
    }

    /**
     * Builds GuideViewModel directly from the module status flag, outside the view model map. Only
     * PaymentOnBoardingFragmentDialog receives a view model this way.
     */
    private GuideViewModel guideViewModel() {
      return new GuideViewModel(provideModuleStatusProvider.get());
    }

    /**
     * Creates the first group of providers in dependency order. Each factory's create() keeps the
     * provider references it is given, so a field must be assigned before any line that passes it
     * on. Moving a line above one of its dependencies would hand that factory a null provider.
     * Only providers are created here, not the objects they produce.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanAndPayModule scanAndPayModuleParam,
        final EnvironmentModule environmentModuleParam, final RemoteModule remoteModuleParam,
        final ExtendaModule extendaModuleParam, final LockModule lockModuleParam,
        final OfferModule offerModuleParam, final GiftCardModule giftCardModuleParam,
        final AuthenticationModule authenticationModuleParam, final KobeModule kobeModuleParam) {
      // Context is the root: most of the Android-facing singletons below are derived from this one
      // scoped provider.
      this.provideContextProvider = DoubleCheck.provider(ScanAndPayModule_ProvideContextFactory.create(scanAndPayModuleParam));
      // SecurityHelper needs only Context. Analytics, the authentication helper, ExtendaRepository
      // and several screens use it later.
      this.provideSecurityHelperProvider = DoubleCheck.provider(ScanAndPayModule_ProvideSecurityHelperFactory.create(scanAndPayModuleParam, provideContextProvider));
      // The auth Moshi, which feeds the Coop client, the Coop Retrofit and the Google Retrofit.
      this.provideMoshiProvider = DoubleCheck.provider(AuthenticationModule_ProvideMoshiFactory.create(authenticationModuleParam));
      this.provideBuildFlavorProvider = DoubleCheck.provider(EnvironmentModule_ProvideBuildFlavorFactory.create(environmentModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(ScanAndPayModule_ProvideSharedPreferencesFactory.create(scanAndPayModuleParam, provideContextProvider));
      // Not wrapped in DoubleCheck, so PreferenceUtil is rebuilt on each get() while the
      // SharedPreferences underneath it stays shared.
      this.preferenceUtilProvider = PreferenceUtil_Factory.create(provideSharedPreferencesProvider);
      // AppVersionUtil is scoped, but it is built from the unscoped preference provider, so the
      // single instance captures one PreferenceUtil when it is first created.
      this.provideAppVersionUtilProvider = DoubleCheck.provider(ScanAndPayModule_ProvideAppVersionUtilFactory.create(scanAndPayModuleParam, provideContextProvider, preferenceUtilProvider));
      // This unscoped interceptor depends on the flavor, app version and Context. It must be
      // assigned before the first OkHttp client line below, which takes it.
      this.provideUserAgentInterceptorProvider = AuthenticationModule_ProvideUserAgentInterceptorFactory.create(authenticationModuleParam, provideBuildFlavorProvider, provideAppVersionUtilProvider, provideContextProvider);
      // Coop authentication stack, in order: an OkHttp client with the auth Moshi and the
      // interceptor, then Retrofit from that client plus Env, then the service interface from that
      // Retrofit.
      this.provideCoopAuthenticationOkHttpConnectionProvider = DoubleCheck.provider(AuthenticationModule_ProvideCoopAuthenticationOkHttpConnectionFactory.create(authenticationModuleParam, provideMoshiProvider, provideUserAgentInterceptorProvider));
      // Env is assigned here, before its first use in the Coop Retrofit line. Almost every
      // Retrofit factory below also takes it.
      this.provideEnvProvider = DoubleCheck.provider(EnvironmentModule_ProvideEnvFactory.create(environmentModuleParam));
      this.provideCoopAuthenticationRetrofitProvider = DoubleCheck.provider(AuthenticationModule_ProvideCoopAuthenticationRetrofitFactory.create(authenticationModuleParam, provideMoshiProvider, provideCoopAuthenticationOkHttpConnectionProvider, provideEnvProvider));
      this.provideCoopAuthenticationServiceProvider = DoubleCheck.provider(AuthenticationModule_ProvideCoopAuthenticationServiceFactory.create(authenticationModuleParam, provideCoopAuthenticationRetrofitProvider));
      // The Google authentication client takes Env but not Moshi, the reverse of the Coop client.
      // In this stack, Moshi enters only at the Retrofit step.
      this.provideGoogleAuthenticationOkHttpConnectionProvider = DoubleCheck.provider(AuthenticationModule_ProvideGoogleAuthenticationOkHttpConnectionFactory.create(authenticationModuleParam, provideEnvProvider, provideUserAgentInterceptorProvider));
      this.provideGoogleAuthenticationRetrofitProvider = DoubleCheck.provider(AuthenticationModule_ProvideGoogleAuthenticationRetrofitFactory.create(authenticationModuleParam, provideMoshiProvider, provideGoogleAuthenticationOkHttpConnectionProvider));
      this.provideGoogleAuthenticationServiceProvider = DoubleCheck.provider(AuthenticationModule_ProvideGoogleAuthenticationServiceFactory.create(authenticationModuleParam, provideGoogleAuthenticationRetrofitProvider));
      // Scoped connection that joins both authentication services with Env. The authentication
      // helper below depends on it.
      this.authenticationConnectionProvider = DoubleCheck.provider(AuthenticationConnection_Factory.create(provideCoopAuthenticationServiceProvider, provideGoogleAuthenticationServiceProvider, provideEnvProvider));
      // The MCP database and its three DAOs. The DAO lines must come after the database line
      // because each of their factories receives provideMCPDatabaseProvider.
      this.provideMCPDatabaseProvider = DoubleCheck.provider(ExtendaModule_ProvideMCPDatabaseFactory.create(extendaModuleParam, provideContextProvider));
      this.provideMCPDiscountDaoProvider = DoubleCheck.provider(ExtendaModule_ProvideMCPDiscountDaoFactory.create(extendaModuleParam, provideMCPDatabaseProvider));
      this.provideMCPProductDaoProvider = DoubleCheck.provider(ExtendaModule_ProvideMCPProductDaoFactory.create(extendaModuleParam, provideMCPDatabaseProvider));
      this.provideMCPReceiptDaoProvider = DoubleCheck.provider(ExtendaModule_ProvideMCPReceiptDaoFactory.create(extendaModuleParam, provideMCPDatabaseProvider));
      // FirebaseAnalytics takes only the module, so it can be created without Context or
      // FirebaseApp.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ScanAndPayModule_ProvideFirebaseAnalyticsFactory.create(scanAndPayModuleParam));
      // Analytics wraps the scoped FirebaseAnalytics and SecurityHelper, both of which are
      // assigned above it.
      this.provideAnalyticsProvider = DoubleCheck.provider(ScanAndPayModule_ProvideAnalyticsFactory.create(scanAndPayModuleParam, provideFirebaseAnalyticsProvider, provideSecurityHelperProvider));
      // The authentication helper brings together security, the authentication connection,
      // preferences, all three MCP DAOs and analytics. It must be set before the Extenda, Kobe,
      // offer and lock HTTP clients, because each of them takes it.
      this.provideAuthenticationHelperProvider = DoubleCheck.provider(ScanAndPayModule_ProvideAuthenticationHelperFactory.create(scanAndPayModuleParam, provideSecurityHelperProvider, authenticationConnectionProvider, preferenceUtilProvider, provideMCPDiscountDaoProvider, provideMCPProductDaoProvider, provideMCPReceiptDaoProvider, provideAnalyticsProvider));
      // The common database and the DAOs derived from it: store information and welcome popup
      // here, purchase and product information further down.
      this.provideCommonDatabaseProvider = DoubleCheck.provider(ScanAndPayModule_ProvideCommonDatabaseFactory.create(scanAndPayModuleParam, provideContextProvider));
      this.provideStoreInformationDaoProvider = DoubleCheck.provider(ScanAndPayModule_ProvideStoreInformationDaoFactory.create(scanAndPayModuleParam, provideCommonDatabaseProvider));
      this.provideWelcomePopupVersionDaoProvider = DoubleCheck.provider(ScanAndPayModule_ProvideWelcomePopupVersionDaoFactory.create(scanAndPayModuleParam, provideCommonDatabaseProvider));
      // FirebaseApp depends on Context and Env. Firestore, remote config, storage and Functions
      // are all derived from this one scoped app.
      this.provideFirebaseAppProvider = DoubleCheck.provider(ScanAndPayModule_ProvideFirebaseAppFactory.create(scanAndPayModuleParam, provideContextProvider, provideEnvProvider));
      this.provideFirestoreProvider = DoubleCheck.provider(ScanAndPayModule_ProvideFirestoreFactory.create(scanAndPayModuleParam, provideFirebaseAppProvider));
      // Scoped store repository that reads the two DAOs and Firestore. CommunicationHandler,
      // WifiHelper, StateRestoreHandler, ExtendaRepository and several view models share it.
      this.storeInformationRepositoryProvider = DoubleCheck.provider(StoreInformationRepository_Factory.create(provideStoreInformationDaoProvider, provideWelcomePopupVersionDaoProvider, provideFirestoreProvider));
      // RemoteModule's Moshi is also used by the Extenda, Spock, Vourity, article and lock
      // Retrofit builders, not only by remote ones.
      this.provideRemoteMoshiProvider = DoubleCheck.provider(RemoteModule_ProvideMoshiFactory.create(remoteModuleParam));
      // The HTTP cache is created once from Context and then handed to every client built after
      // it.
      this.provideHttpCacheProvider = DoubleCheck.provider(RemoteModule_ProvideHttpCacheFactory.create(remoteModuleParam, provideContextProvider));
      // Extenda stack: the OkHttp client combines preferences, the cache, the authentication
      // helper and the interceptor. Retrofit adds the remote Moshi and Env, and the service comes
      // from that Retrofit.
      this.provideExtendaOkhttpConnectionProvider = DoubleCheck.provider(ExtendaModule_ProvideExtendaOkhttpConnectionFactory.create(extendaModuleParam, preferenceUtilProvider, provideHttpCacheProvider, provideAuthenticationHelperProvider, provideUserAgentInterceptorProvider));
      this.provideExtendaRetrofitProvider = DoubleCheck.provider(ExtendaModule_ProvideExtendaRetrofitFactory.create(extendaModuleParam, provideRemoteMoshiProvider, provideExtendaOkhttpConnectionProvider, provideEnvProvider));
      this.provideExtendaServiceProvider = DoubleCheck.provider(ExtendaModule_ProvideExtendaServiceFactory.create(extendaModuleParam, provideExtendaRetrofitProvider));
      // Unscoped: each get() wraps the shared ExtendaService in a new ExtendaConnection.
      this.extendaConnectionProvider = ExtendaConnection_Factory.create(provideExtendaServiceProvider);
      // The Kobe stack mirrors Extenda's layout but uses its own Moshi instance from KobeModule.
      this.provideKobeMoshiProvider = DoubleCheck.provider(KobeModule_ProvideMoshiFactory.create(kobeModuleParam));
      this.provideKobeOkHttpConnectionProvider = DoubleCheck.provider(KobeModule_ProvideKobeOkHttpConnectionFactory.create(kobeModuleParam, preferenceUtilProvider, provideHttpCacheProvider, provideAuthenticationHelperProvider, provideUserAgentInterceptorProvider));
      this.provideKobeRetrofitProvider = DoubleCheck.provider(KobeModule_ProvideKobeRetrofitFactory.create(kobeModuleParam, provideKobeMoshiProvider, provideKobeOkHttpConnectionProvider, provideEnvProvider));
      this.provideKobeServiceProvider = DoubleCheck.provider(KobeModule_ProvideKobeServiceFactory.create(kobeModuleParam, provideKobeRetrofitProvider));
      // Remote config is derived from FirebaseApp, so it must come after
      // provideFirebaseAppProvider.
      this.provideRemoteConfigProvider = DoubleCheck.provider(ScanAndPayModule_ProvideRemoteConfigFactory.create(scanAndPayModuleParam, provideFirebaseAppProvider));
      this.remoteConfigRepositoryProvider = RemoteConfigRepository_Factory.create(provideRemoteConfigProvider);
      // Module options are assigned here because KobeConnection on the next line is their first
      // consumer. MainActivity and PaymentFragment also receive the same scoped instance.
      this.provideModuleOptionsProvider = DoubleCheck.provider(EnvironmentModule_ProvideModuleOptionsFactory.create(environmentModuleParam));
      // KobeConnection is unscoped and takes the Kobe service, the remote config repository, the
      // authentication helper and the module options. Each ExtendaRepository therefore gets its
      // own KobeConnection.
      this.kobeConnectionProvider = KobeConnection_Factory.create(provideKobeServiceProvider, remoteConfigRepositoryProvider, provideAuthenticationHelperProvider, provideModuleOptionsProvider);
      // ExtendaRepository needs nine providers, including kobeConnectionProvider and
      // storeInformationRepositoryProvider, so it has to come after both.
      this.extendaRepositoryProvider = ExtendaRepository_Factory.create(extendaConnectionProvider, provideMCPDiscountDaoProvider, provideMCPProductDaoProvider, provideMCPReceiptDaoProvider, storeInformationRepositoryProvider, kobeConnectionProvider, provideSecurityHelperProvider, remoteConfigRepositoryProvider, provideAnalyticsProvider);
      this.providePurchaseDaoProvider = DoubleCheck.provider(ScanAndPayModule_ProvidePurchaseDaoFactory.create(scanAndPayModuleParam, provideCommonDatabaseProvider));
      // Spock has one OkHttp client shared by two Retrofit instances: one built with the remote
      // Moshi, and one built without Moshi for the scalar service.
      this.providesSpockOkHttpClientProvider = DoubleCheck.provider(RemoteModule_ProvidesSpockOkHttpClientFactory.create(remoteModuleParam, provideHttpCacheProvider, provideUserAgentInterceptorProvider));
      this.provideSpockRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideSpockRetrofitFactory.create(remoteModuleParam, provideRemoteMoshiProvider, providesSpockOkHttpClientProvider, provideEnvProvider));
      this.provideSpockServiceProvider = DoubleCheck.provider(RemoteModule_ProvideSpockServiceFactory.create(remoteModuleParam, provideSpockRetrofitProvider));
      this.provideScalarSpockRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideScalarSpockRetrofitFactory.create(remoteModuleParam, providesSpockOkHttpClientProvider, provideEnvProvider));
      this.provideScalarSpockServiceProvider = DoubleCheck.provider(RemoteModule_ProvideScalarSpockServiceFactory.create(remoteModuleParam, provideScalarSpockRetrofitProvider));
      // SpockConnection uses both Spock services, and PurchaseRepository then combines it with the
      // purchase DAO.
      this.spockConnectionProvider = SpockConnection_Factory.create(provideSpockServiceProvider, provideScalarSpockServiceProvider);
      this.purchaseRepositoryProvider = PurchaseRepository_Factory.create(providePurchaseDaoProvider, spockConnectionProvider);
      // Scoped CommunicationHandler built from the store, Extenda and purchase repositories. When
      // it is first created, it takes one ExtendaRepository and one PurchaseRepository from their
      // unscoped providers and keeps those same objects.
      this.communicationHandlerProvider = DoubleCheck.provider(CommunicationHandler_Factory.create(storeInformationRepositoryProvider, extendaRepositoryProvider, purchaseRepositoryProvider));
      // Module status is assigned here, after CommunicationHandler, because the menu view model on
      // the next line is its first consumer.
      this.provideModuleStatusProvider = DoubleCheck.provider(EnvironmentModule_ProvideModuleStatusFactory.create(environmentModuleParam));
      this.menuBottomSheetViewModelProvider = MenuBottomSheetViewModel_Factory.create(communicationHandlerProvider, provideAppVersionUtilProvider, provideSecurityHelperProvider, remoteConfigRepositoryProvider, provideModuleStatusProvider);
      // The Vibrator is shared by the scan and cart view models, while the beep MediaPlayer goes
      // to the scan view model only.
      this.provideVibratorProvider = DoubleCheck.provider(ScanAndPayModule_ProvideVibratorFactory.create(scanAndPayModuleParam, provideContextProvider));
      this.provideBeepMediaPlayerProvider = DoubleCheck.provider(ScanAndPayModule_ProvideBeepMediaPlayerFactory.create(scanAndPayModuleParam, provideContextProvider));
      // The Vourity client and service take the shared cache, the interceptor, the remote Moshi
      // and Env. The QR lock repository then joins that service with CommunicationHandler and the
      // authentication helper.
      this.provideVourityOkHttpClientProvider = DoubleCheck.provider(LockModule_ProvideVourityOkHttpClientFactory.create(lockModuleParam, provideHttpCacheProvider, provideUserAgentInterceptorProvider));
      this.provideVourityServiceProvider = DoubleCheck.provider(LockModule_ProvideVourityServiceFactory.create(lockModuleParam, provideRemoteMoshiProvider, provideVourityOkHttpClientProvider, provideEnvProvider));
      this.qrLockRepositoryProvider = DoubleCheck.provider(QrLockRepository_Factory.create(provideVourityServiceProvider, communicationHandlerProvider, provideAuthenticationHelperProvider));
      // The product information DAO and its scoped repository are shared by the scan and cart view
      // models.
      this.provideProductInformationDaoProvider = DoubleCheck.provider(ScanAndPayModule_ProvideProductInformationDaoFactory.create(scanAndPayModuleParam, provideCommonDatabaseProvider));
      this.productInformationRepositoryProvider = DoubleCheck.provider(ProductInformationRepository_Factory.create(provideProductInformationDaoProvider));
      // Article stack. ArticleConnection additionally receives Env, and it is unscoped, so the
      // scan and cart view models each get a new connection.
      this.provideArticleOkHttpClientProvider = DoubleCheck.provider(RemoteModule_ProvideArticleOkHttpClientFactory.create(remoteModuleParam, provideHttpCacheProvider, provideUserAgentInterceptorProvider));
      this.provideArticleRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideArticleRetrofitFactory.create(remoteModuleParam, provideRemoteMoshiProvider, provideArticleOkHttpClientProvider, provideEnvProvider));
      this.provideArticleServiceProvider = DoubleCheck.provider(RemoteModule_ProvideArticleServiceFactory.create(remoteModuleParam, provideArticleRetrofitProvider));
      this.articleConnectionProvider = ArticleConnection_Factory.create(provideArticleServiceProvider, provideEnvProvider);
      // WifiHelper depends only on the store repository and is passed to the scan view model.
      this.wifiHelperProvider = DoubleCheck.provider(WifiHelper_Factory.create(storeInformationRepositoryProvider));
      this.provideScannerImplementationProvider = DoubleCheck.provider(EnvironmentModule_ProvideScannerImplementationFactory.create(environmentModuleParam));
      // ScanViewModel takes twelve providers, so every one of them must already be assigned above
      // this line.
      this.scanViewModelProvider = ScanViewModel_Factory.create(communicationHandlerProvider, provideVibratorProvider, preferenceUtilProvider, provideBeepMediaPlayerProvider, qrLockRepositoryProvider, productInformationRepositoryProvider, articleConnectionProvider, storeInformationRepositoryProvider, wifiHelperProvider, remoteConfigRepositoryProvider, provideModuleStatusProvider, provideScannerImplementationProvider);
      // Storage is derived from FirebaseApp. SkinsRepository pairs it with Firestore, and
      // SkinViewModel receives both the repository and the storage.
      this.provideFirebaseStorageProvider = DoubleCheck.provider(ScanAndPayModule_ProvideFirebaseStorageFactory.create(scanAndPayModuleParam, provideFirebaseAppProvider));
      this.skinsRepositoryProvider = DoubleCheck.provider(SkinsRepository_Factory.create(provideFirestoreProvider, provideFirebaseStorageProvider));
      this.skinViewModelProvider = SkinViewModel_Factory.create(communicationHandlerProvider, skinsRepositoryProvider, provideFirebaseStorageProvider);
      // The view model providers from here on are unscoped factories. The map stores these
      // providers, so the component itself never caches a view model instance.
      this.chooseStoreViewModelProvider = ChooseStoreViewModel_Factory.create(storeInformationRepositoryProvider, extendaRepositoryProvider, preferenceUtilProvider, provideAuthenticationHelperProvider, remoteConfigRepositoryProvider);
      // DoorLockViewModel and CartFooterViewModel each need only the shared CommunicationHandler.
      this.doorLockViewModelProvider = DoorLockViewModel_Factory.create(communicationHandlerProvider);
      this.cartFooterViewModelProvider = CartFooterViewModel_Factory.create(communicationHandlerProvider);
      this.cartBottomSheetViewModelProvider = CartBottomSheetViewModel_Factory.create(communicationHandlerProvider, provideVibratorProvider, articleConnectionProvider, productInformationRepositoryProvider, preferenceUtilProvider);
      // The waiting-for-payment view model joins CommunicationHandler, SecurityHelper, the shared
      // QR lock repository and remote config.
      this.checkoutWaitingForPaymentViewModelProvider = CheckoutWaitingForPaymentViewModel_Factory.create(communicationHandlerProvider, provideSecurityHelperProvider, qrLockRepositoryProvider, remoteConfigRepositoryProvider);
      this.checkoutCancelledViewModelProvider = CheckoutCancelledViewModel_Factory.create(storeInformationRepositoryProvider, provideAuthenticationHelperProvider);
      this.checkoutCompletedViewModelProvider = CheckoutCompletedViewModel_Factory.create(provideAuthenticationHelperProvider, remoteConfigRepositoryProvider, purchaseRepositoryProvider, qrLockRepositoryProvider);
      this.purchasesViewModelProvider = PurchasesViewModel_Factory.create(provideAuthenticationHelperProvider, purchaseRepositoryProvider);
      this.purchaseDetailsViewModelProvider = PurchaseDetailsViewModel_Factory.create(purchaseRepositoryProvider, provideAuthenticationHelperProvider);
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(provideSecurityHelperProvider, communicationHandlerProvider);
      this.guideViewModelProvider = GuideViewModel_Factory.create(provideModuleStatusProvider);
      this.loginWithQrCodeViewModelProvider = LoginWithQrCodeViewModel_Factory.create(provideAuthenticationHelperProvider);
      this.loginReviewViewModelProvider = LoginReviewViewModel_Factory.create(provideAuthenticationHelperProvider);
      // Offer stack with its own Moshi. OfferConnection is scoped, unlike the Extenda, Kobe and
      // Spock connections.
      this.provideOfferMoshiProvider = DoubleCheck.provider(OfferModule_ProvideMoshiFactory.create(offerModuleParam));
      this.provideOfferOkhttpConnectionProvider = DoubleCheck.provider(OfferModule_ProvideOfferOkhttpConnectionFactory.create(offerModuleParam, preferenceUtilProvider, provideHttpCacheProvider, provideAuthenticationHelperProvider, provideUserAgentInterceptorProvider));
      this.provideOfferRetrofitProvider = DoubleCheck.provider(OfferModule_ProvideOfferRetrofitFactory.create(offerModuleParam, provideOfferMoshiProvider, provideOfferOkhttpConnectionProvider, provideEnvProvider));
      this.provideOfferServiceProvider = DoubleCheck.provider(OfferModule_ProvideOfferServiceFactory.create(offerModuleParam, provideOfferRetrofitProvider));
      this.offerConnectionProvider = DoubleCheck.provider(OfferConnection_Factory.create(provideOfferServiceProvider));
      // The gift card client takes only the cache and the interceptor, without the preferences or
      // authentication helper that the offer client uses. Its connection is scoped.
      this.provideGiftCardMoshiProvider = DoubleCheck.provider(GiftCardModule_ProvideMoshiFactory.create(giftCardModuleParam));
      this.provideGiftCardOkhttpConnectionProvider = DoubleCheck.provider(GiftCardModule_ProvideGiftCardOkhttpConnectionFactory.create(giftCardModuleParam, provideHttpCacheProvider, provideUserAgentInterceptorProvider));
      this.provideGiftCardRetrofitProvider = DoubleCheck.provider(GiftCardModule_ProvideGiftCardRetrofitFactory.create(giftCardModuleParam, provideGiftCardMoshiProvider, provideGiftCardOkhttpConnectionProvider, provideEnvProvider));
      this.provideGiftCardServiceProvider = DoubleCheck.provider(GiftCardModule_ProvideGiftCardServiceFactory.create(giftCardModuleParam, provideGiftCardRetrofitProvider));
      this.giftCardConnectionProvider = DoubleCheck.provider(GiftCardConnection_Factory.create(provideGiftCardServiceProvider));
      // OfferViewModel combines the offer and gift card connections with CommunicationHandler, a
      // fresh ExtendaRepository and SecurityHelper.
      this.offerViewModelProvider = OfferViewModel_Factory.create(communicationHandlerProvider, offerConnectionProvider, giftCardConnectionProvider, extendaRepositoryProvider, provideSecurityHelperProvider);
      this.qrLockViewModelProvider = QrLockViewModel_Factory.create(provideAuthenticationHelperProvider, qrLockRepositoryProvider);
      this.changeStoreViewModelProvider = ChangeStoreViewModel_Factory.create(communicationHandlerProvider, storeInformationRepositoryProvider, preferenceUtilProvider, provideSecurityHelperProvider);
      // Builds the class-to-provider map with 20 entries, each cast to a raw Provider so it fits
      // the Provider<ViewModel> value type. The capacity argument 20 equals the number of put
      // calls. LoginViewModel has no field of its own: its factory is created inline, with no
      // dependencies.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(20).put(MenuBottomSheetViewModel.class, (Provider) menuBottomSheetViewModelProvider).put(ScanViewModel.class, (Provider) scanViewModelProvider).put(SkinViewModel.class, (Provider) skinViewModelProvider).put(ChooseStoreViewModel.class, (Provider) chooseStoreViewModelProvider).put(DoorLockViewModel.class, (Provider) doorLockViewModelProvider).put(CartFooterViewModel.class, (Provider) cartFooterViewModelProvider).put(CartBottomSheetViewModel.class, (Provider) cartBottomSheetViewModelProvider).put(CheckoutWaitingForPaymentViewModel.class, (Provider) checkoutWaitingForPaymentViewModelProvider).put(CheckoutCancelledViewModel.class, (Provider) checkoutCancelledViewModelProvider).put(CheckoutCompletedViewModel.class, (Provider) checkoutCompletedViewModelProvider).put(PurchasesViewModel.class, (Provider) purchasesViewModelProvider).put(PurchaseDetailsViewModel.class, (Provider) purchaseDetailsViewModelProvider).put(ReceiptViewModel.class, (Provider) receiptViewModelProvider).put(GuideViewModel.class, (Provider) guideViewModelProvider).put(LoginWithQrCodeViewModel.class, (Provider) loginWithQrCodeViewModelProvider).put(LoginReviewViewModel.class, (Provider) loginReviewViewModelProvider).put(LoginViewModel.class, (Provider) LoginViewModel_Factory.create()).put(OfferViewModel.class, (Provider) offerViewModelProvider).put(QrLockViewModel.class, (Provider) qrLockViewModelProvider).put(ChangeStoreViewModel.class, (Provider) changeStoreViewModelProvider).build();
      // Scoped factory over the map. It is placed last in initialize because it needs the finished
      // map provider.
      this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Second group of providers. It reads providers set in initialize, such as Context,
     * FirebaseApp, preferences, the cache, the authentication helper, the interceptor, the remote
     * Moshi, Env, CommunicationHandler and ExtendaRepository, so it must run after initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ScanAndPayModule scanAndPayModuleParam,
        final EnvironmentModule environmentModuleParam, final RemoteModule remoteModuleParam,
        final ExtendaModule extendaModuleParam, final LockModule lockModuleParam,
        final OfferModule offerModuleParam, final GiftCardModule giftCardModuleParam,
        final AuthenticationModule authenticationModuleParam, final KobeModule kobeModuleParam) {
      // PackageManager and InputMethodManager are scoped and derived from Context. keyboardUtil()
      // reads the InputMethodManager.
      this.providePackageManagerProvider = DoubleCheck.provider(ScanAndPayModule_ProvidePackageManagerFactory.create(scanAndPayModuleParam, provideContextProvider));
      this.providesInputMethodManagerProvider = DoubleCheck.provider(ScanAndPayModule_ProvidesInputMethodManagerFactory.create(scanAndPayModuleParam, provideContextProvider));
      // Firebase Functions client from the shared FirebaseApp. Here it is used only by
      // legacyHelper().
      this.provideFirestoreFunctionsProvider = DoubleCheck.provider(ScanAndPayModule_ProvideFirestoreFunctionsFactory.create(scanAndPayModuleParam, provideFirebaseAppProvider));
      // InactivityHandler and StateRestoreHandler are scoped. Each captures its own
      // ExtendaRepository when first created, because that provider is unscoped.
      this.inactivityHandlerProvider = DoubleCheck.provider(InactivityHandler_Factory.create(preferenceUtilProvider, communicationHandlerProvider, extendaRepositoryProvider));
      this.stateRestoreHandlerProvider = DoubleCheck.provider(StateRestoreHandler_Factory.create(extendaRepositoryProvider, storeInformationRepositoryProvider));
      // PermissionsUtil and SettingsUtil each need only Context. Both are scoped, so all screens
      // share one of each.
      this.providePermissionsUtilProvider = DoubleCheck.provider(ScanAndPayModule_ProvidePermissionsUtilFactory.create(scanAndPayModuleParam, provideContextProvider));
      this.provideSettingsUtilProvider = DoubleCheck.provider(ScanAndPayModule_ProvideSettingsUtilFactory.create(scanAndPayModuleParam, provideContextProvider));
      // Lock stack: an OkHttp client with preferences, the cache, the authentication helper and
      // the interceptor, then Retrofit with the remote Moshi and Env, then the service, a scoped
      // LockConnection, and the LockHelper built from it.
      this.provideLockOkhttpConnectionProvider = DoubleCheck.provider(LockModule_ProvideLockOkhttpConnectionFactory.create(lockModuleParam, preferenceUtilProvider, provideHttpCacheProvider, provideAuthenticationHelperProvider, provideUserAgentInterceptorProvider));
      this.provideLockRetrofitProvider = DoubleCheck.provider(LockModule_ProvideLockRetrofitFactory.create(lockModuleParam, provideRemoteMoshiProvider, provideLockOkhttpConnectionProvider, provideEnvProvider));
      this.provideLockServiceProvider = DoubleCheck.provider(LockModule_ProvideLockServiceFactory.create(lockModuleParam, provideLockRetrofitProvider));
      this.lockConnectionProvider = DoubleCheck.provider(LockConnection_Factory.create(provideLockServiceProvider));
      this.provideLockHelperProvider = DoubleCheck.provider(ScanAndPayModule_ProvideLockHelperFactory.create(scanAndPayModuleParam, lockConnectionProvider));
      // Location client derived from Context. Only the map bottom sheet receives it.
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(ScanAndPayModule_ProvideFusedLocationProviderClientFactory.create(scanAndPayModuleParam, provideContextProvider));
      // SwedbankPayUtil needs no other binding, and only PaymentFragment receives it.
      this.provideSwedbankPayUtilProvider = DoubleCheck.provider(ScanAndPayModule_ProvideSwedbankPayUtilFactory.create(scanAndPayModuleParam));
      // A scoped String from EnvironmentModule. Only BelritraFragment receives it.
      this.provideBelritraLicenseKeyProvider = DoubleCheck.provider(EnvironmentModule_ProvideBelritraLicenseKeyFactory.create(environmentModuleParam));
    }

    /**
     * Does nothing: no members are set on the Context passed in.
     */
    @Override
    public void inject(Context context) {
    }

    /**
     * Delegates to injectGuideFragment. Each public inject method below follows the same pattern,
     * passing its instance to a private helper that sets the members.
     */
    @Override
    public void inject(GuideFragment guideFragment) {
      injectGuideFragment(guideFragment);
    }

    /**
     * Leaves the view model untouched. Its dependencies arrive through the constructor via
     * scanViewModelProvider.
     */
    @Override
    public void inject(ScanViewModel scanViewModel) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(ScanFragment scanFragment) {
      injectScanFragment(scanFragment);
    }

    @Override
    public void inject(DoorLockFragment doorLockFragment) {
      injectDoorLockFragment(doorLockFragment);
    }

    @Override
    public void inject(MapBottomSheetDialogFragment mapBottomSheetDialogFragment) {
      injectMapBottomSheetDialogFragment(mapBottomSheetDialogFragment);
    }

    @Override
    public void inject(StoreDetailsSheetFragment storeDetailsSheetFragment) {
      injectStoreDetailsSheetFragment(storeDetailsSheetFragment);
    }

    @Override
    public void inject(StoreSearchSheetFragment storeSearchSheetFragment) {
      injectStoreSearchSheetFragment(storeSearchSheetFragment);
    }

    @Override
    public void inject(MenuBottomSheetDialogFragment menuBottomSheetDialogFragment) {
      injectMenuBottomSheetDialogFragment(menuBottomSheetDialogFragment);
    }

    @Override
    public void inject(CartFooterFragment cartFooterFragment) {
      injectCartFooterFragment(cartFooterFragment);
    }

    @Override
    public void inject(CartBottomSheetFragment cartBottomSheetFragment) {
      injectCartBottomSheetFragment(cartBottomSheetFragment);
    }

    @Override
    public void inject(CheckoutCompletedFragment checkoutCompletedFragment) {
      injectCheckoutCompletedFragment(checkoutCompletedFragment);
    }

    @Override
    public void inject(CheckoutCancelledFragment checkoutCancelledFragment) {
      injectCheckoutCancelledFragment(checkoutCancelledFragment);
    }

    @Override
    public void inject(CancelPurchaseBottomSheetDialog cancelPurchaseBottomSheetDialog) {
      injectCancelPurchaseBottomSheetDialog(cancelPurchaseBottomSheetDialog);
    }

    @Override
    public void inject(PurchasesFragment purchasesFragment) {
      injectPurchasesFragment(purchasesFragment);
    }

    @Override
    public void inject(PurchaseDetailsFragment purchaseDetailsFragment) {
      injectPurchaseDetailsFragment(purchaseDetailsFragment);
    }

    @Override
    public void inject(VerificationFragment verificationFragment) {
      injectVerificationFragment(verificationFragment);
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
      injectPaymentFragment(paymentFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(BankIdLoginFragment bankIdLoginFragment) {
      injectBankIdLoginFragment(bankIdLoginFragment);
    }

    @Override
    public void inject(SelectOfferFragment selectOfferFragment) {
      injectSelectOfferFragment(selectOfferFragment);
    }

    @Override
    public void inject(ChangeStoreBottomSheetDialogFragment changeStoreBottomSheetDialogFragment) {
      injectChangeStoreBottomSheetDialogFragment(changeStoreBottomSheetDialogFragment);
    }

    @Override
    public void inject(
        ConfirmChangeStoreBottomSheetDialogFragment confirmChangeStoreBottomSheetDialogFragment) {
      injectConfirmChangeStoreBottomSheetDialogFragment(confirmChangeStoreBottomSheetDialogFragment);
    }

    @Override
    public void inject(ContentLabelsFragment contentLabelsFragment) {
      injectContentLabelsFragment(contentLabelsFragment);
    }

    @Override
    public void inject(LoginWithSsnFragment loginWithSsnFragment) {
      injectLoginWithSsnFragment(loginWithSsnFragment);
    }

    @Override
    public void inject(LoginWithQrCodeFragment loginWithQrCodeFragment) {
      injectLoginWithQrCodeFragment(loginWithQrCodeFragment);
    }

    @Override
    public void inject(LoginReviewFragment loginReviewFragment) {
      injectLoginReviewFragment(loginReviewFragment);
    }

    @Override
    public void inject(WelcomePopupDialogFragment welcomePopupDialogFragment) {
      injectWelcomePopupDialogFragment(welcomePopupDialogFragment);
    }

    /**
     * Leaves the fragment untouched: this component sets no members on
     * ContentLabelsBottomSheetFragment.
     */
    @Override
    public void inject(ContentLabelsBottomSheetFragment contentLabelsBottomSheetFragment) {
    }

    @Override
    public void inject(QrLockFragment qrLockFragment) {
      injectQrLockFragment(qrLockFragment);
    }

    @Override
    public void inject(WrongStoreDialogFragment wrongStoreDialogFragment) {
      injectWrongStoreDialogFragment(wrongStoreDialogFragment);
    }

    @Override
    public void inject(WelcomeToStoreBottomSheetFragment welcomeToStoreBottomSheetFragment) {
      injectWelcomeToStoreBottomSheetFragment(welcomeToStoreBottomSheetFragment);
    }

    @Override
    public void inject(ChooseStoreBottomSheetFragment chooseStoreBottomSheetFragment) {
      injectChooseStoreBottomSheetFragment(chooseStoreBottomSheetFragment);
    }

    @Override
    public void inject(
        CartUpdatedBottomSheetDialogFragment cartUpdatedBottomSheetDialogFragment) {
      injectCartUpdatedBottomSheetDialogFragment(cartUpdatedBottomSheetDialogFragment);
    }

    @Override
    public void inject(SustainabilityBottomSheetDialog sustainabilityBottomSheetDialog) {
      injectSustainabilityBottomSheetDialog(sustainabilityBottomSheetDialog);
    }

    @Override
    public void inject(PaymentOnBoardingFragmentDialog paymentOnBoardingFragmentDialog) {
      injectPaymentOnBoardingFragmentDialog(paymentOnBoardingFragmentDialog);
    }

    @Override
    public void inject(FaqWebViewFragment faqWebViewFragment) {
      injectFaqWebViewFragment(faqWebViewFragment);
    }

    /**
     * Java picks the overload by the argument's declared type. A BelritraFragment held in a
     * CameraFragment variable therefore lands here and receives only the view model factory.
     */
    @Override
    public void inject(CameraFragment scannerFragment) {
      injectCameraFragment(scannerFragment);
    }

    /**
     * Chosen when the argument's declared type is BelritraFragment. It sets both the inherited
     * factory and the licence key.
     */
    @Override
    public void inject(BelritraFragment belritraFragment) {
      injectBelritraFragment(belritraFragment);
    }

    /**
     * Returns a new PreferenceUtil on each call over the scoped SharedPreferences, building it
     * directly instead of through preferenceUtilProvider.
     */
    @Override
    public PreferenceUtil preferenceUtil() {
      return new PreferenceUtil(provideSharedPreferencesProvider.get());
    }

    /**
     * Unlike preferenceUtil(), this returns the scoped instance, so every caller gets the same
     * PermissionsUtil.
     */
    @Override
    public PermissionsUtil permissionsUtil() {
      return providePermissionsUtilProvider.get();
    }

    /**
     * Sets six GuideFragment members. The PreferenceUtil and the remote config repository are
     * fresh objects, and the rest are scoped singletons.
     */
    private GuideFragment injectGuideFragment(GuideFragment instance) {
      GuideFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      GuideFragment_MembersInjector.injectSecurityHelper(instance, provideSecurityHelperProvider.get());
      GuideFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      GuideFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      GuideFragment_MembersInjector.injectPackageManager(instance, providePackageManagerProvider.get());
      GuideFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * SessionActivity_MembersInjector sets the member declared on the SessionActivity supertype
     * first, then MainActivity's own ten members follow. Building LegacyHelper here is the first
     * use that creates a LanguageHelper.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      SessionActivity_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      MainActivity_MembersInjector.injectAppVersionUtil(instance, provideAppVersionUtilProvider.get());
      MainActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      MainActivity_MembersInjector.injectKeyboardUtil(instance, keyboardUtil());
      MainActivity_MembersInjector.injectLegacyHelper(instance, legacyHelper());
      // MainActivity holds the same CommunicationHandler and InactivityHandler that ScanFragment
      // receives, so both act on the same objects.
      MainActivity_MembersInjector.injectCommunicationHandler(instance, communicationHandlerProvider.get());
      MainActivity_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      MainActivity_MembersInjector.injectInactivityHandler(instance, inactivityHandlerProvider.get());
      MainActivity_MembersInjector.injectStateRestoreHandler(instance, stateRestoreHandlerProvider.get());
      MainActivity_MembersInjector.injectModuleOptions(instance, provideModuleOptionsProvider.get());
      MainActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * ScanFragment receives ten members, including the shared CommunicationHandler and
     * InactivityHandler that MainActivity also holds.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      ScanFragment_MembersInjector.injectPermissionsUtil(instance, providePermissionsUtilProvider.get());
      ScanFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      ScanFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      ScanFragment_MembersInjector.injectAppVersionUtil(instance, provideAppVersionUtilProvider.get());
      ScanFragment_MembersInjector.injectInactivityHandler(instance, inactivityHandlerProvider.get());
      ScanFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      ScanFragment_MembersInjector.injectCommunicationHandler(instance, communicationHandlerProvider.get());
      ScanFragment_MembersInjector.injectSettingsUtil(instance, provideSettingsUtilProvider.get());
      ScanFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      ScanFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * DoorLockFragment is the only screen here given LockHelper and BuildFlavor. The first get()
     * on the lock helper creates the whole lock HTTP stack through its scoped providers.
     */
    private DoorLockFragment injectDoorLockFragment(DoorLockFragment instance) {
      DoorLockFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      DoorLockFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      DoorLockFragment_MembersInjector.injectSettingsUtil(instance, provideSettingsUtilProvider.get());
      DoorLockFragment_MembersInjector.injectLockHelper(instance, provideLockHelperProvider.get());
      DoorLockFragment_MembersInjector.injectPermissionsUtil(instance, providePermissionsUtilProvider.get());
      DoorLockFragment_MembersInjector.injectBuildFlavor(instance, provideBuildFlavorProvider.get());
      return instance;
    }

    /**
     * Besides the factory, the map sheet gets settings, permissions and the location client, all
     * of them scoped.
     */
    private MapBottomSheetDialogFragment injectMapBottomSheetDialogFragment(
        MapBottomSheetDialogFragment instance) {
      MapBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      MapBottomSheetDialogFragment_MembersInjector.injectSettingsUtil(instance, provideSettingsUtilProvider.get());
      MapBottomSheetDialogFragment_MembersInjector.injectPermissionsUtil(instance, providePermissionsUtilProvider.get());
      MapBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, provideFusedLocationProviderClientProvider.get());
      return instance;
    }

    /**
     * Gets the shared factory, authentication helper and SecurityHelper, with no per-injection
     * objects.
     */
    private StoreDetailsSheetFragment injectStoreDetailsSheetFragment(
        StoreDetailsSheetFragment instance) {
      StoreDetailsSheetFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      StoreDetailsSheetFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      StoreDetailsSheetFragment_MembersInjector.injectSecurityHelper(instance, provideSecurityHelperProvider.get());
      return instance;
    }

    /**
     * Gets a new KeyboardUtil on each injection, alongside the shared factory.
     */
    private StoreSearchSheetFragment injectStoreSearchSheetFragment(
        StoreSearchSheetFragment instance) {
      StoreSearchSheetFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      StoreSearchSheetFragment_MembersInjector.injectKeyboardUtil(instance, keyboardUtil());
      return instance;
    }

    /**
     * The menu sheet gets a fresh remote config repository on each injection; its other members
     * are scoped.
     */
    private MenuBottomSheetDialogFragment injectMenuBottomSheetDialogFragment(
        MenuBottomSheetDialogFragment instance) {
      MenuBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      MenuBottomSheetDialogFragment_MembersInjector.injectPackageManager(instance, providePackageManagerProvider.get());
      MenuBottomSheetDialogFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      MenuBottomSheetDialogFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Screens that need only view models receive just the shared factory. The same shape repeats
     * in several helpers below.
     */
    private CartFooterFragment injectCartFooterFragment(CartFooterFragment instance) {
      CartFooterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CartBottomSheetFragment injectCartBottomSheetFragment(CartBottomSheetFragment instance) {
      CartBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CheckoutCompletedFragment injectCheckoutCompletedFragment(
        CheckoutCompletedFragment instance) {
      CheckoutCompletedFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      CheckoutCompletedFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      return instance;
    }

    private CheckoutCancelledFragment injectCheckoutCancelledFragment(
        CheckoutCancelledFragment instance) {
      CheckoutCancelledFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The cancel-purchase dialog receives the shared CommunicationHandler and no view model
     * factory.
     */
    private CancelPurchaseBottomSheetDialog injectCancelPurchaseBottomSheetDialog(
        CancelPurchaseBottomSheetDialog instance) {
      CancelPurchaseBottomSheetDialog_MembersInjector.injectCommunicationHandler(instance, communicationHandlerProvider.get());
      return instance;
    }

    private PurchasesFragment injectPurchasesFragment(PurchasesFragment instance) {
      PurchasesFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      PurchasesFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      return instance;
    }

    private PurchaseDetailsFragment injectPurchaseDetailsFragment(
        PurchaseDetailsFragment instance) {
      PurchaseDetailsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      VerificationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * PaymentFragment is the only screen given SwedbankPayUtil, and it shares ModuleOptions with
     * MainActivity.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      PaymentFragment_MembersInjector.injectSecurityHelper(instance, provideSecurityHelperProvider.get());
      PaymentFragment_MembersInjector.injectSwedbankPayUtil(instance, provideSwedbankPayUtilProvider.get());
      PaymentFragment_MembersInjector.injectModuleOptions(instance, provideModuleOptionsProvider.get());
      return instance;
    }

    /**
     * LoginFragment and BankIdLoginFragment receive the same four members in the same order.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      LoginFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      LoginFragment_MembersInjector.injectSecurityHelper(instance, provideSecurityHelperProvider.get());
      LoginFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      return instance;
    }

    private BankIdLoginFragment injectBankIdLoginFragment(BankIdLoginFragment instance) {
      BankIdLoginFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BankIdLoginFragment_MembersInjector.injectAuthenticationHelper(instance, provideAuthenticationHelperProvider.get());
      BankIdLoginFragment_MembersInjector.injectSecurityHelper(instance, provideSecurityHelperProvider.get());
      BankIdLoginFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      return instance;
    }

    private SelectOfferFragment injectSelectOfferFragment(SelectOfferFragment instance) {
      SelectOfferFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      SelectOfferFragment_MembersInjector.injectKeyboardUtil(instance, keyboardUtil());
      return instance;
    }

    private ChangeStoreBottomSheetDialogFragment injectChangeStoreBottomSheetDialogFragment(
        ChangeStoreBottomSheetDialogFragment instance) {
      ChangeStoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ConfirmChangeStoreBottomSheetDialogFragment injectConfirmChangeStoreBottomSheetDialogFragment(
        ConfirmChangeStoreBottomSheetDialogFragment instance) {
      ConfirmChangeStoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * No view model factory here, only PackageManager and a fresh PreferenceUtil.
     */
    private ContentLabelsFragment injectContentLabelsFragment(ContentLabelsFragment instance) {
      ContentLabelsFragment_MembersInjector.injectPackageManager(instance, providePackageManagerProvider.get());
      ContentLabelsFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      return instance;
    }

    /**
     * No view model factory. A new KeyboardUtil and remote config repository are built on each
     * injection, alongside the scoped SecurityHelper and PackageManager.
     */
    private LoginWithSsnFragment injectLoginWithSsnFragment(LoginWithSsnFragment instance) {
      LoginWithSsnFragment_MembersInjector.injectKeyboardUtil(instance, keyboardUtil());
      LoginWithSsnFragment_MembersInjector.injectSecurityHelper(instance, provideSecurityHelperProvider.get());
      LoginWithSsnFragment_MembersInjector.injectPackageManager(instance, providePackageManagerProvider.get());
      LoginWithSsnFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private LoginWithQrCodeFragment injectLoginWithQrCodeFragment(LoginWithQrCodeFragment instance) {
      LoginWithQrCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      LoginWithQrCodeFragment_MembersInjector.injectPackageManager(instance, providePackageManagerProvider.get());
      LoginWithQrCodeFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    private LoginReviewFragment injectLoginReviewFragment(LoginReviewFragment instance) {
      LoginReviewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      LoginReviewFragment_MembersInjector.injectKeyboardUtil(instance, keyboardUtil());
      return instance;
    }

    /**
     * Reads the scoped store repository and FirebaseStorage directly rather than through a view
     * model factory, plus a fresh PreferenceUtil.
     */
    private WelcomePopupDialogFragment injectWelcomePopupDialogFragment(
        WelcomePopupDialogFragment instance) {
      WelcomePopupDialogFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
      WelcomePopupDialogFragment_MembersInjector.injectStoreInformationRepository(instance, storeInformationRepositoryProvider.get());
      WelcomePopupDialogFragment_MembersInjector.injectFirebaseStorage(instance, provideFirebaseStorageProvider.get());
      return instance;
    }

    private QrLockFragment injectQrLockFragment(QrLockFragment instance) {
      QrLockFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private WrongStoreDialogFragment injectWrongStoreDialogFragment(
        WrongStoreDialogFragment instance) {
      WrongStoreDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private WelcomeToStoreBottomSheetFragment injectWelcomeToStoreBottomSheetFragment(
        WelcomeToStoreBottomSheetFragment instance) {
      WelcomeToStoreBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ChooseStoreBottomSheetFragment injectChooseStoreBottomSheetFragment(
        ChooseStoreBottomSheetFragment instance) {
      ChooseStoreBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CartUpdatedBottomSheetDialogFragment injectCartUpdatedBottomSheetDialogFragment(
        CartUpdatedBottomSheetDialogFragment instance) {
      CartUpdatedBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private SustainabilityBottomSheetDialog injectSustainabilityBottomSheetDialog(
        SustainabilityBottomSheetDialog instance) {
      SustainabilityBottomSheetDialog_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * Receives a GuideViewModel built by guideViewModel(), which is always a different object from
     * any GuideViewModel the factory map produces.
     */
    private PaymentOnBoardingFragmentDialog injectPaymentOnBoardingFragmentDialog(
        PaymentOnBoardingFragmentDialog instance) {
      PaymentOnBoardingFragmentDialog_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      PaymentOnBoardingFragmentDialog_MembersInjector.injectPackageManager(instance, providePackageManagerProvider.get());
      PaymentOnBoardingFragmentDialog_MembersInjector.injectGuideViewModel(instance, guideViewModel());
      return instance;
    }

    /**
     * Only a fresh remote config repository; no view model factory.
     */
    private FaqWebViewFragment injectFaqWebViewFragment(FaqWebViewFragment instance) {
      FaqWebViewFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      return instance;
    }

    /**
     * CameraFragment's only member is the view model factory. injectBelritraFragment reuses this
     * same injector call.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private BelritraFragment injectBelritraFragment(BelritraFragment instance) {
      // The viewModelFactory member is set through CameraFragment's injector; only the Belritra
      // licence key goes through BelritraFragment's own injector. The base-class member is set
      // first.
      CameraFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BelritraFragment_MembersInjector.injectBelritraLicenceKey(instance, provideBelritraLicenseKeyProvider.get());
      return instance;
    }
  }
}
