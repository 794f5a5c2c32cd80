/*
 * Each abstract @Binds method below adds one entry to a Dagger multibound map. @IntoMap puts it in
 * the map, @ViewModelKey gives its key, and the parameter type tells Dagger which existing binding
 * supplies the value. The methods have no body, and Dagger reads them when it builds the graph, so
 * their order doesn't matter. DaggerViewModelFactory receives the result as a map of Provider
 * values, so no view model is built until create asks for it. A view model missing here makes
 * create throw "Unknown view model class", unless another entry's key is a subclass of the
 * requested class.
 */
package se.meldenia.scanandpay.injection.module.viewmodel

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel
import se.meldenia.scanandpay.ui.guide.GuideViewModel
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeViewModel
import se.meldenia.scanandpay.ui.guide.review.LoginReviewViewModel
import se.meldenia.scanandpay.ui.login.LoginViewModel
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel
import se.meldenia.scanandpay.ui.purchase.PurchasesViewModel
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsViewModel
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreViewModel
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterViewModel
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel
import se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel

/**
 * Puts every view model the fragments ask for into the map that DaggerViewModelFactory creates from,
 * keyed by its class.
 */
@Module
abstract class ViewModelModule {
    /**
     * The key and the parameter type must name the same class, because the factory hands back the
     * entry found under the requested class; a mismatch gives the caller an object of the wrong
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MenuBottomSheetViewModel::class)
    abstract fun bindMenuBottomSheetViewModel(viewModel: MenuBottomSheetViewModel): ViewModel

    /**
     * ScanViewModel must itself be injectable; if Dagger has no binding for it, the graph fails to
     * build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanViewModel::class)
    abstract fun bindScanViewModel(viewModel: ScanViewModel): ViewModel

    /**
     * Skin, Offer and Receipt view models sit in a shared package but are keyed like the screen
     * ones; only the key class decides the lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SkinViewModel::class)
    abstract fun bindSkinViewModel(viewModel: SkinViewModel): ViewModel

    /**
     * The value is a Provider, so ChooseStoreViewModel is constructed when the factory calls
     * get(), not when the map is injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseStoreViewModel::class)
    abstract fun bindChooseStoreViewModel(viewModel: ChooseStoreViewModel): ViewModel

    /**
     * Keys are exact classes; a request for DoorLockViewModel hits this entry directly, without
     * the factory's subclass fallback.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DoorLockViewModel::class)
    abstract fun bindDoorLockViewModel(viewModel: DoorLockViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CartFooterViewModel::class)
    abstract fun bindCartFooterViewModel(viewModel: CartFooterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CartBottomSheetViewModel::class)
    abstract fun bindCartBottomSheetViewModel(viewModel: CartBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutWaitingForPaymentViewModel::class)
    abstract fun bindCheckoutWaitingForPaymentViewModel(viewModel: CheckoutWaitingForPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutCancelledViewModel::class)
    abstract fun bindCheckoutCancelledViewModel(viewModel: CheckoutCancelledViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutCompletedViewModel::class)
    abstract fun bindCheckoutCompletedViewModel(viewModel: CheckoutCompletedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchasesViewModel::class)
    abstract fun bindPurchasesViewModel(viewModel: PurchasesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseDetailsViewModel::class)
    abstract fun bindPurchaseDetailsViewModel(viewModel: PurchaseDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptViewModel::class)
    abstract fun bindReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuideViewModel::class)
    abstract fun bindGuideViewModel(viewModel: GuideViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginWithQrCodeViewModel::class)
    abstract fun bindLoginWithQrCodeViewModel(viewModel: LoginWithQrCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginReviewViewModel::class)
    abstract fun bindLoginReviewViewModel(viewModel: LoginReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfferViewModel::class)
    abstract fun bindOfferViewModel(viewModel: OfferViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrLockViewModel::class)
    abstract fun bindQrLockViewModel(viewModel: QrLockViewModel): ViewModel

    /**
     * Dagger rejects two entries with the same key when it builds the graph, so each class can
     * appear only once in this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeStoreViewModel::class)
    abstract fun bindChangeStoreViewModel(viewModel: ChangeStoreViewModel): ViewModel
}
