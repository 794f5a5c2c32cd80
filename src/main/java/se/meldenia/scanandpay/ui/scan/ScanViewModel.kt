/*
 * Holds the scan screen's state and turns scanner input into cart, checkout and lock actions.
 * Barcodes and QR codes arrive through onBarcodeScanned and onQrCodeScanned. Each is first offered
 * to the registered ScannerListeners, and only an unclaimed code goes on to adding a product,
 * verifying checkout, unlocking a lock or publishing a URL. One-off results such as errors, added
 * products, scanned URLs and lock ids go out through PublishProcessors the UI subscribes to.
 * Lasting screen state lives in LiveData, some of it combined into derived flags such as
 * cameraActive and displayWifiDialog, and most of it follows the store selected in
 * communicationHandler.
 */
package se.meldenia.scanandpay.ui.scan

import android.content.Context
import android.media.MediaPlayer
import android.os.Build.VERSION.SDK_INT
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.repository.QrLockRepository
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.ScannerImplementation
import se.meldenia.scanandpay.remote.article.ArticleConnection
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.remote.wifi.WifiHelper
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.ui.scan.components.CameraPermissionResult
import se.meldenia.scanandpay.ui.scan.components.ScannerListener
import se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.QrCode
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.components.CombinedLiveData
import se.meldenia.scanandpay.util.extensions.toImmutableLiveData

class ScanViewModel @Inject constructor(
    private val communicationHandler: CommunicationHandler,
    private val vibrator: Vibrator,
    private val preferenceUtil: PreferenceUtil,
    @Named("Beep") private val beepMediaPlayer: MediaPlayer,
    private val qrLockRepository: QrLockRepository,
    private val productInformationRepository: ProductInformationRepository,
    private val articleConnection: ArticleConnection,
    private val storeInformationRepository: StoreInformationRepository,
    private val wifiHelper: WifiHelper,
    private val remoteConfigRepository: RemoteConfigRepository,
    @Named("isModule") private val isModule: Boolean,
    initialScannerImplementation: ScannerImplementation
) : ViewModel() {
    private val TAG = ScanViewModel::class.java.simpleName

    private val torchState = MutableLiveData(false)

    /**
     * Takes the vibration length of the capture SDK's default success feedback. It falls back to
     * 600 ms when that feedback has no vibration or duration, and manuallyVibrate uses it on API
     * 26 and up.
     */
    private val defaultFeedBackDuration: Long =
        BarcodeCaptureFeedback.defaultFeedback().success.vibration?.duration?.asMillis() ?: 600L

    /**
     * One-time result streams. A PublishProcessor replays nothing, so an item offered while the UI
     * has no subscriber is lost rather than shown later.
     */
    private val latestError = PublishProcessor.create<ScanAndPayException>()
    private val latestAddedProduct = PublishProcessor.create<Row>()
    private val latestScannedQRCode = PublishProcessor.create<String>()

    /**
     * Last scan details read by the UI. latestScannedProduct is set to null at the start of each
     * add, so a stale row is not shown while the request runs.
     */
    var latestScannedBarCode: String? = null
    var latestSustainabilityDeclarationImageUrl: String? = null
    var latestScannedProduct: Row? = null
    var latestContentLabels: ArrayList<ContentLabel>? = null

    /**
     * Emits the lock id read from an unmanned-lock link; handleQrLock offers it on the main
     * thread.
     */
    private val checkoutLockId = PublishProcessor.create<String>()

    private val _scannerImplementation = MutableLiveData(initialScannerImplementation)
    val scannerImplementation: LiveData<ScannerImplementation> = _scannerImplementation

    /**
     * The current receipt.
     */
    val cart = communicationHandler.receipt

    /**
     * The currently selected store.
     */
    val store = communicationHandler.selectedStore

    /**
     * This and the other map-derived values compute only while observed, and give null or false
     * when no store is selected.
     */
    val storeName = store.map {
        it?.name
    }

    val isCoopMini = store.map {
        it?.checkInRequired() ?: false
    }

    /**
     * Indicator for when a product is being added.
     */
    val addToReceiptIsLoading = MutableLiveData<Boolean>()

    /**
     * hasValidReceipt is true only when the purchase has a non-empty exitCode, so a null purchase
     * gives false.
     */
    val latestPurchase = communicationHandler.getLatestPurchase(true)

    val hasValidReceipt = latestPurchase.map {
        !it?.exitCode.isNullOrEmpty()
    }

    val latestPurchaseUnmannedQr = latestPurchase.map {
        it?.checkinProcess == CheckinProcess.UNMANNED_QR
    }

    val showToolbarCloseButton = isModule

    /**
     * Snapshot of the selected store, written only by saveLatestStore, so latestStoreUnmannedQr
     * keeps describing that store after the selection changes.
     */
    val latestStore = MutableLiveData<Store?>(null)

    val latestStoreUnmannedQr = latestStore.map {
        it?.activeCheckinProcess == CheckinProcess.UNMANNED_QR
    }

    /**
     * qrCheckoutState marks that a checkout QR code is expected: it turns unsupported QR codes
     * into an error and is reset by the next barcode. qrCheckoutVerified turns true once a
     * checkout code meets a non-empty cart.
     */
    val qrCheckoutState = MutableLiveData(false)
    val qrCheckoutVerified = MutableLiveData(false)
    val fragmentInForeground = MutableLiveData<Boolean>()
    val dialogShown = MutableLiveData(false)
    val hasCameraPermission = MutableLiveData(CameraPermissionResult.PENDING)
    val chooseStoreShown = MutableLiveData(false)
    /**
     * Declaration state, written only by fetchSustainabilityDeclaration through postValue.
     */
    val productHasSustainabilityDeclaration = MutableLiveData(false)
    val fetchingSustainabilityDeclaration = MutableLiveData(false)
    val productContentLabelsError = MutableLiveData(false)

    val shouldPromptWifi = MutableLiveData(false)

    /**
     * Recomputed whenever either source changes. It is true only while the fragment is in the
     * foreground and a prompt was requested, so a prompt set in the background waits until the
     * fragment returns.
     */
    val displayWifiDialog = MediatorLiveData<Boolean>().apply {
        addSource(fragmentInForeground) {
            value = wifiDialogShouldShow()
        }
        addSource(shouldPromptWifi) {
            value = wifiDialogShouldShow()
        }
    }

    var wifiDialogVisible = false

    var welcomeMessageStoreName: String? = null

    private fun wifiDialogShouldShow(): Boolean {
        return fragmentInForeground.value == true && shouldPromptWifi.value == true
    }

    /**
     * Requests a store refresh once, when this ViewModel is created.
     */
    init {
        communicationHandler.refreshStores()
    }

    val isTorchEnabled = torchState.toImmutableLiveData()

    /**
     * Each source change reevaluates all four conditions, so a denied permission keeps the camera
     * off even in the foreground. fragmentInForeground starts with no value, so the camera stays
     * off until it is first set to true.
     */
    val cameraActive = MediatorLiveData<Boolean>().apply {
        addSource(fragmentInForeground) { this.value = cameraActiveNow() }
        addSource(dialogShown) { this.value = cameraActiveNow() }
        addSource(hasCameraPermission) { this.value = cameraActiveNow() }
        addSource(chooseStoreShown) { this.value = cameraActiveNow() }
    }

    private fun cameraActiveNow(): Boolean {
        return fragmentInForeground.value == true
                && hasCameraPermission.value == CameraPermissionResult.GRANTED
                && dialogShown.value == false
                && chooseStoreShown.value == false
    }

    /**
     * Listeners get first claim on every code. They are asked in insertion order, and asking stops
     * at the first one that returns true.
     */
    private val scannerListeners = ArrayList<ScannerListener>()

    val qrCodeUnlockActive = MutableLiveData(false)

    /**
     * hide() keeps callers from offering items, and observeOn delivers them on the main thread
     * whatever thread offered them.
     */
    fun addedProductObservable(): Flowable<Row> {
        return latestAddedProduct.hide().observeOn(AndroidSchedulers.mainThread())
    }

    fun errorObservable(): Flowable<ScanAndPayException> {
        return latestError.hide().observeOn(AndroidSchedulers.mainThread())
    }

    fun scannedQRCodeObservable(): Flowable<String> {
        return latestScannedQRCode.hide().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Items arrive on the thread that offered them, which handleQrLock makes the main thread.
     */
    fun checkoutLockIdObservable(): Flowable<String> =
        checkoutLockId.hide().subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Any answer replaces PENDING, and cameraActive can turn on only after GRANTED is set.
     */
    fun setCameraPermissionGranted(granted: Boolean) {
        hasCameraPermission.value =
            if (granted) {
                CameraPermissionResult.GRANTED
            } else {
                CameraPermissionResult.DENIED
            }
    }

    /**
     * Refreshes the helper from the selected store before asking whether that store has Wi-Fi, so
     * the check uses the current store; with no store selected, null is passed on.
     */
    fun setupWifi(context: Context) {
        refreshWifiConfig()
        if (wifiHelper.storeHasWifi()) {
            wifiHelper.setupWifiConnection(context)
        }
    }

    fun storeHasWifi() = wifiHelper.storeHasWifi()

    fun refreshWifiConfig() {
        wifiHelper.refreshWifiConfiguration(store.value)
    }

    fun setWifiDialogShown() = wifiHelper.setDialogShown()

    fun addScannerListener(scannerListener: ScannerListener) {
        scannerListeners.add(scannerListener)
    }

    fun removeScannerListener(scannerListener: ScannerListener) {
        scannerListeners.remove(scannerListener)
    }

    /**
     * Vibration comes before any check, so even a rejected code vibrates; the beep is skipped. A
     * null barcode skips the listeners and, with a store selected, still reaches handleBarcode,
     * which then only ends QR checkout mode.
     */
    fun onBarcodeScanned(barcode: String?) {
        doFeedback(playSound = false)

        if (barcode != null) {
            val handled = scannerListeners.any { it.onBarcodeScanned(barcode) }
            if (handled) return
        }

        if (store.value == null) {
            latestError.offer(ScanAndPayException.NoStoreSelectedException)
            return
        }
        handleBarcode(barcode)
    }

    /**
     * Unlike barcodes, QR codes give no feedback here and need no selected store. A null code goes
     * to handleQrCode, which ignores it.
     */
    fun onQrCodeScanned(qrcode: String?) {
        qrcode?.let { qr ->
            val handled = scannerListeners.any { it.onQrCodeScanned(qr) }
            if (handled) return
        }
        handleQrCode(qrcode)
    }

    private fun handleQrCode(qrData: String?) {
        if (qrData == null) {
            handleUnrecognizedCode()
            return
        }

        // QrCode.from sorts the raw text into one of the kinds below, using remote configuration.
        val qrCode = QrCode.from(qrData, remoteConfigRepository)
        when (qrCode) {
            is QrCode.CheckoutUrl -> {
                handleCheckoutUrl()
            }

            is QrCode.DynamicLink -> {
                // A resolved link whose last path segment is unmanned-lock unlocks by its id
                // parameter. Any other result, including a null one, is handled as a store
                // checkout link, so a null link reaches handleStoreCheckoutLink with a null store
                // id.
                viewModelScope.launch {
                    val resolvedLink = qrCode.resolveLink()
                    if (resolvedLink?.lastPathSegment == "unmanned-lock") {
                        handleQrLock(resolvedLink.getQueryParameter("id"))
                    } else {
                        val storeId = resolvedLink?.getQueryParameter("storeId")
                        handleStoreCheckoutLink(storeId)
                    }
                }
            }

            is QrCode.SupportedUrl -> {
                publishScannedQrCode(qrCode.url)
            }

            is QrCode.UnsupportedCode -> {
                // An unknown code is an error only in checkout mode; otherwise it is ignored.
                if (qrCheckoutState.value == true) {
                    handleUnrecognizedCodeInQrCheckoutMode()
                } else {
                    handleUnrecognizedCode()
                }
            }
        }
    }

    private fun handleUnrecognizedCodeInQrCheckoutMode() {
        latestError.offer(ScanAndPayException.UnrecognizedQrCodeInCheckoutMode)
    }

    @VisibleForTesting
    internal fun handleQrLock(id: String?) {
        // The selected store is read on the IO dispatcher, and nothing happens without both an id
        // and a store. The id is published on the main thread before createKeyFromId runs.
        viewModelScope.launch(Dispatchers.IO) {
            val availableStoreId = communicationHandler.synGetSelectedStore()?.id
            if (id == null || availableStoreId == null) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                checkoutLockId.offer(id)
            }
            qrLockRepository.createKeyFromId(id, availableStoreId)
        }
    }

    private fun handleUnrecognizedCode() {
        // Unrecognized codes are ignored
    }

    private fun handleCheckoutUrl() {
        // A null receipt, null rows or no rows all count as empty. postValue lets this run from
        // any thread, including the coroutine in handleQrCode.
        if (cart.value?.rows.isNullOrEmpty()) {
            latestError.offer(
                ScanAndPayException.EmptyCartOnCheckoutException
            )
        } else {
            qrCheckoutVerified.postValue(true)
        }
    }

    /**
     * Checks run in a fixed order: cart, scanned id, selected store. An empty cart with an
     * unreadable link therefore reports EmptyCartOnCheckoutException, not
     * QrCodeCheckoutNoResponse. Example: selected store A and scanned store B gives
     * QrCodeCheckoutWrongStore(B).
     */
    @VisibleForTesting
    internal fun handleStoreCheckoutLink(scannedStoreId: String?) {
        if (cart.value?.rows.isNullOrEmpty()) {
            latestError.offer(
                ScanAndPayException.EmptyCartOnCheckoutException
            )
            return
        }
        if (scannedStoreId == null) {
            latestError.offer(ScanAndPayException.QrCodeCheckoutNoResponse)
            return
        }

        val selectedStoreId = store.value?.id
        if (selectedStoreId == null) {
            latestError.offer(ScanAndPayException.NoStoreSelectedException)
            return
        }
        if (selectedStoreId == scannedStoreId) {
            handleCheckoutUrl()
        } else {
            latestError.offer(ScanAndPayException.QrCodeCheckoutWrongStore(scannedStoreId))
        }
    }

    /**
     * doOnEvent clears the loading flag on both success and error. Errors that are not
     * ScanAndPayException are only logged and never shown.
     */
    private fun addToReceipt(barcodeData: String) {
        latestScannedBarCode = barcodeData
        latestScannedProduct = null
        addToReceiptIsLoading.postValue(true)

        communicationHandler.addToReceipt(barcodeData)
            .doOnEvent { _, _ ->
                addToReceiptIsLoading.postValue(false)
            }
            .subscribeBy(
                onError = {
                    if (it is ScanAndPayException) {
                        latestError.offer(it)
                    }
                    ScanAndPayLog.warningLog(TAG, "Could not add product to cart", it)
                },
                onSuccess = {
                    latestScannedProduct = it
                    latestAddedProduct.offer(it)
                }
            )
    }

    /**
     * Checkout mode ends before the block check, so any barcode, even a blocked or null one,
     * leaves it. A blocked code reports ItemBlockedException and is neither added nor looked up;
     * otherwise the add and the declaration fetch start side by side.
     */
    fun handleBarcode(barcodeData: String?) {
        if (qrCheckoutState.value == true) {
            qrCheckoutState.postValue(false)
        }
        if (isItemBlocked(barcodeData)) {
            latestError.offer(ScanAndPayException.ItemBlockedException)
            return
        }
        barcodeData?.let {
            addToReceipt(barcodeData)
            fetchSustainabilityDeclaration(barcodeData)
        }
    }

    private fun publishScannedQrCode(data: String) {
        latestScannedQRCode.offer(data)
    }

    /**
     * A 100 ms tap vibration; from API 26 it uses amplitude 75 on the platform's 1 to 255 scale.
     */
    fun tapFeedback() {
        if (SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, 75))
        } else {
            vibrator.vibrate(100)
        }
    }

    /**
     * Both flags default to true; onBarcodeScanned passes playSound = false, so scans only
     * vibrate.
     */
    fun doFeedback(playSound: Boolean = true, vibrate: Boolean = true) {
        if (vibrate) {
            manuallyVibrate()
        }
        if (playSound) {
            manuallyPlaySound()
        }
    }

    /**
     * Manually vibrate for the default scan success feedback duration.
     */
    @Suppress("MagicNumber")
    private fun manuallyVibrate() {
        if (SDK_INT >= 26) {
            // Below API 26 the fixed 150 ms is used instead of the derived duration.
            vibrator.vibrate(VibrationEffect.createOneShot(defaultFeedBackDuration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(150)
        }
    }

    /**
     * Manually beep.
     */
    private fun manuallyPlaySound() {
        beepMediaPlayer.start()
    }

    fun removeSelection() {
        communicationHandler.removeSelection()
    }

    /**
     * A null value becomes false. postValue applies later, so two toggles before it runs both read
     * the same old value and post the same result.
     */
    fun toggleTorchState() {
        torchState.postValue(torchState.value?.not() ?: false)
    }

    /**
     * Resets the declaration state for the new article, then fetches it. Any error sets
     * productContentLabelsError and clears the labels, while the image URL stays null from the
     * reset. On success the labels are the allergen codes that filterContentLabels turns into a
     * label, with nulls dropped or null when there are no allergens. They are stored through
     * productInformationRepository before fetching ends.
     */
    private fun fetchSustainabilityDeclaration(articleId: String) {
        latestSustainabilityDeclarationImageUrl = null
        productHasSustainabilityDeclaration.postValue(false)
        // The error is posted first, so it is set when the fetching observer reads it (a later
        // post of false can take the place of fetching's true before either runs).
        productContentLabelsError.postValue(false)
        fetchingSustainabilityDeclaration.postValue(true)
        articleConnection.getArticle(articleId)
            .subscribeBy(
                onError = {
                    if (it is HttpException && it.code() == 404) { // Not found, no sustainability data
                        productHasSustainabilityDeclaration.postValue(false)
                    }
                    productContentLabelsError.postValue(true)
                    fetchingSustainabilityDeclaration.postValue(false)
                    latestContentLabels = null
                },
                onSuccess = { article ->
                    latestSustainabilityDeclarationImageUrl = article.imageUrl
                    productHasSustainabilityDeclaration.postValue(true)

                    latestContentLabels = article.allergens?.mapNotNull {
                        ContentLabel.filterContentLabels(preferenceUtil, it.code)
                    }?.toArrayList()
                    productInformationRepository.updateProductInfo(
                        articleId,
                        latestContentLabels
                    )
                    fetchingSustainabilityDeclaration.postValue(false)
                }
            )
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so the work is cancelled if the ViewModel is
     * cleared.
     */
    fun selectStore(storeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            communicationHandler.selectStoreAndRefreshReceipt(storeId)
        }
    }

    /**
     * Each call makes a new LiveData that reads once when first observed. It is true only when the
     * receipt has a checkout response and a store is selected.
     */
    fun hasCheckoutResponse() =
        liveData {
            val receipt = communicationHandler.synGetReceipt()
            val checkoutResponse = receipt?.checkoutResponse
            val store = communicationHandler.synGetSelectedStore()
            emit(checkoutResponse != null && store != null)
        }

    fun getStoreLd() = liveData {
        emit(communicationHandler.synGetSelectedStore())
    }

    /**
     * A null EAN counts as not blocked, and the elvis return skips the repository.
     */
    private fun isItemBlocked(ean: String?): Boolean {
        return remoteConfigRepository.eanInBlockList(ean ?: return false)
    }

    /**
     * The placement is stored only when given. unlockAgain is kept so that dismissQrCodeUnlock
     * knows whether it may drop the store selection.
     */
    fun showQrCodeUnlock(
        storeId: String?,
        placement: VourityLockPlacement? = null,
        unlockAgain: Boolean = false
    ) {
        placement?.let { qrLockRepository.setLastPlacement(it) }
        qrCodeUnlockActive.value = true
        unlockingStoreId = storeId
        this.unlockAgain = unlockAgain
    }

    var unlockingStoreId: String? = null
    var unlockAgain = false

    /**
     * Both branches clear the same state. Only a first unlock, with unlockAgain false, may also
     * remove the store selection, and only when removeSelection is true.
     */
    fun dismissQrCodeUnlock(removeSelection: Boolean) {
        if (unlockAgain) {
            qrCodeUnlockActive.value = false
            unlockingStoreId = null
            unlockAgain = false
        } else {
            if (removeSelection) {
                this.removeSelection()
            }
            qrCodeUnlockActive.value = false
            unlockingStoreId = null
            unlockAgain = false
        }
    }

    /**
     * Every store change, including to null, switches to a fresh isInsideStore LiveData from the
     * repository.
     */
    val insideStore = store.switchMap {
        qrLockRepository.isInsideStore()
    }

    /**
     * Rules are checked top-down. Example: unlock inactive, not inside and an UNMANNED store gives
     * CANCEL_PURCHASE. With unlock active and insideStore null, the first two rules fail and the
     * later ones decide.
     */
    val storeButtonStyle =
        CombinedLiveData(insideStore, qrCodeUnlockActive) { insideStore, qrCodeActive ->
            when {
                qrCodeActive == true && insideStore == true -> StoreButtonStyle.STORE_NAME
                qrCodeActive == true && insideStore == false -> StoreButtonStyle.NONE
                insideStore == true ||
                    store.value?.activeCheckinProcess == CheckinProcess.UNMANNED -> StoreButtonStyle.CANCEL_PURCHASE
                else -> StoreButtonStyle.STORE_NAME
            }
        }

    /**
     * Runs on IO and emits false with no store. Otherwise it is true when the store always shows
     * its popup, its popup version is above the saved one, or the welcome dialog was never seen.
     * Example: popup version 3 over saved 2 shows it, and a missing saved version counts as 0.
     */
    fun shouldShowWelcomeMessage() = liveData(Dispatchers.IO) {
        val hasSeenWelcomeDialog = preferenceUtil.hasSeenWelcomeDialog()
        val store = communicationHandler.synGetSelectedStore()
        if (store == null) {
            emit(false)
            return@liveData
        }

        val destinationVersion =
            storeInformationRepository.getWelcomeDialogVersion(store.documentId) ?: 0
        val shouldShowWelcomePopup = store.welcomePopup?.version?.let { it > destinationVersion }
            ?: false
        emit(
            store.alwaysShowWelcomePopup || shouldShowWelcomePopup || !hasSeenWelcomeDialog
        )
    }

    fun getStoreByDocumentId(documentId: String) =
        communicationHandler.getStoreByDocumentId(documentId)

    /**
     * Copies the current selection into latestStore, which no other code here writes.
     */
    fun saveLatestStore() {
        latestStore.value = store.value
    }
}
