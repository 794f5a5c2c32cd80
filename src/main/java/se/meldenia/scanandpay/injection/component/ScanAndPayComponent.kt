/*
 * Declares the Dagger component that combines the ten listed modules into one object graph for
 * Android classes that the framework constructs. Dagger generates the implementation at compile
 * time. Each inject overload performs members injection, setting the @Inject fields and methods of
 * the instance passed in. The two methods at the end return graph objects directly. Because the
 * component is @Singleton, @Singleton bindings live once per component instance, so callers must
 * share one built component to share that state. An inject call must run before the target reads
 * any injected field.
 */
package se.meldenia.scanandpay.injection.component

import android.content.Context
import dagger.Component
import se.meldenia.scanandpay.injection.module.EnvironmentModule
import se.meldenia.scanandpay.injection.module.ScanAndPayModule
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule
import se.meldenia.scanandpay.injection.module.kobe.KobeModule
import se.meldenia.scanandpay.injection.module.lock.LockModule
import se.meldenia.scanandpay.injection.module.offer.OfferModule
import se.meldenia.scanandpay.injection.module.remote.RemoteModule
import se.meldenia.scanandpay.injection.module.viewmodel.ViewModelModule
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment
import se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment
import se.meldenia.scanandpay.ui.checkout.waiting.VerificationFragment
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment
import se.meldenia.scanandpay.ui.guide.GuideFragment
import se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment
import se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment
import se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment
import se.meldenia.scanandpay.ui.login.BankIdLoginFragment
import se.meldenia.scanandpay.ui.login.LoginFragment
import se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockFragment
import se.meldenia.scanandpay.ui.purchase.PurchasesFragment
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsFragment
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.changestore.WrongStoreDialogFragment
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomePopupDialogFragment
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomeToStoreBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.components.SustainabilityBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment
import se.meldenia.scanandpay.ui.scan.menu.main.FaqWebViewFragment
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.scanning.CameraFragment
import se.meldenia.scanandpay.ui.scan.scanning.BelritraFragment
import se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment
import se.meldenia.scanandpay.util.PermissionsUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import javax.inject.Singleton

/**
 * This class will be used by dagger to generate the dependency graphs via code generation.
 */
@Component(modules = [
    ScanAndPayModule::class,
    EnvironmentModule::class,
    ViewModelModule::class,
    RemoteModule::class,
    ExtendaModule::class,
    LockModule::class,
    OfferModule::class,
    GiftCardModule::class,
    AuthenticationModule::class,
    KobeModule::class
])
@Singleton
interface ScanAndPayComponent {
    /**
     * injection targets
     */
    fun inject(context: Context)
    fun inject(mainActivity: MainActivity)

    fun inject(checkoutCancelledFragment: CheckoutCancelledFragment)
    fun inject(checkoutCompletedFragment: CheckoutCompletedFragment)
    fun inject(cartUpdatedBottomSheetDialogFragment: CartUpdatedBottomSheetDialogFragment)
    fun inject(paymentFragment: PaymentFragment)
    fun inject(verificationFragment: VerificationFragment)

    /**
     * Bottom sheets and dialog fragments follow the same rule as plain fragments: they need one
     * overload per concrete class.
     */
    fun inject(selectOfferFragment: SelectOfferFragment)
    fun inject(guideFragment: GuideFragment)

    fun inject(paymentOnBoardingFragmentDialog: PaymentOnBoardingFragmentDialog)
    fun inject(loginWithQrCodeFragment: LoginWithQrCodeFragment)
    fun inject(loginReviewFragment: LoginReviewFragment)
    fun inject(loginWithSsnFragment: LoginWithSsnFragment)
    fun inject(bankIdLoginFragment: BankIdLoginFragment)
    fun inject(loginFragment: LoginFragment)

    fun inject(contentLabelsFragment: ContentLabelsFragment)
    fun inject(doorLockFragment: DoorLockFragment)
    fun inject(purchasesFragment: PurchasesFragment)
    fun inject(purchaseDetailsFragment: PurchaseDetailsFragment)

    fun inject(scanFragment: ScanFragment)
    /**
     * ScanViewModel gets field injection here rather than constructor injection. Its injected
     * fields stay unset until some caller passes it to this method, so code in the view model that
     * runs before that call cannot use them.
     */
    fun inject(scanViewModel: ScanViewModel)
    fun inject(cartBottomSheetFragment: CartBottomSheetFragment)
    fun inject(cancelPurchaseBottomSheetDialog: CancelPurchaseBottomSheetDialog)
    fun inject(changeStoreBottomSheetDialogFragment: ChangeStoreBottomSheetDialogFragment)
    fun inject(confirmChangeStoreBottomSheetDialogFragment: ConfirmChangeStoreBottomSheetDialogFragment)
    fun inject(wrongStoreDialogFragment: WrongStoreDialogFragment)

    // Choose Store
    fun inject(chooseStoreBottomSheetFragment: ChooseStoreBottomSheetFragment)
    /**
     * Every sheet in the store-selection flow is listed separately. Sharing a base type would not
     * inject their own members.
     */
    fun inject(mapBottomSheetDialogFragment: MapBottomSheetDialogFragment)
    fun inject(storeDetailsSheetFragment: StoreDetailsSheetFragment)
    fun inject(storeSearchSheetFragment: StoreSearchSheetFragment)
    fun inject(welcomePopupDialogFragment: WelcomePopupDialogFragment)
    fun inject(welcomeToStoreBottomSheetFragment: WelcomeToStoreBottomSheetFragment)

    /**
     * A missing overload for a new fragment does not fail at compile time unless something calls
     * inject with that type. Calls with a supertype silently pick a broader overload.
     */
    fun inject(sustainabilityBottomSheetDialog: SustainabilityBottomSheetDialog)
    fun inject(contentLabelsBottomSheetFragment: ContentLabelsBottomSheetFragment)

    fun inject(cartFooterFragment: CartFooterFragment)
    fun inject(faqWebViewFragment: FaqWebViewFragment)
    fun inject(menuBottomSheetDialogFragment: MenuBottomSheetDialogFragment)
    /**
     * Overloads resolve by parameter type, not by parameter name. This method injects
     * CameraFragment, and BelritraFragment has a separate overload below.
     */
    fun inject(scannerFragment: CameraFragment)
    /**
     * Calling inject with a BelritraFragment reference runs only BelritraFragment's member
     * injector, not CameraFragment's.
     */
    fun inject(belritraFragment: BelritraFragment)
    /**
     * QrLockFragment has its own member injector here, distinct from DoorLockFragment's.
     */
    fun inject(qrLockFragment: QrLockFragment)

    /**
     * instance targets
     */
    fun permissionsUtil(): PermissionsUtil
    fun preferenceUtil(): PreferenceUtil
}
