/*
 * Holds the cart bottom sheet's state: the receipt rows from CommunicationHandler, an edit-mode
 * toggle, and sustainability and content-label details for the selected row. Each change to rows
 * flows into completeRows, which fills in every row's content labels from
 * ProductInformationRepository and its gift flag from offerPropositions. Cart edits go back to
 * CommunicationHandler. fetchSustainabilityDeclaration loads article data, stores the labels in
 * the repository and then sets isFetched.
 */
package se.meldenia.scanandpay.ui.scan.cart

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.OfferProposition
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.remote.article.ArticleConnection
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.toImmutableLiveData

class CartBottomSheetViewModel @Inject constructor(
    private val communicationHandler: CommunicationHandler,
    private val vibrator: Vibrator,
    private val articleConnection: ArticleConnection,
    private val productInformationRepository: ProductInformationRepository,
    private val preferenceUtil: PreferenceUtil,
) : ViewModel() {

    companion object {
        private const val TAG = "CartBottomSheetViewModel"
    }

    private val editState = MutableLiveData(false)
    val isEditing = editState.toImmutableLiveData()

    /**
     * Set to true after a fetch succeeds or fails. It is posted because the Rx callbacks may run
     * off the main thread.
     */
    private val isFetchedState = MutableLiveData(false)
    val isFetched = isFetchedState.toImmutableLiveData()

    val openSustainability = MutableLiveData(true)

    var latestSustainabilityDeclarationImageUrl: String? = null

    /**
     * Must be set before openContentLabelsInfo or openSustainability runs; if it is null, nothing
     * is fetched and isFetched stays as it was.
     */
    var selectedRow: Row? = null

    var latestContentLabels: ArrayList<ContentLabel> = arrayListOf()


    val deletedRows = communicationHandler.takeDeletedRows()
    val updatedProducts = communicationHandler.takeUpdatedProducts()
    val rows = communicationHandler.receipt.map { receipt: Receipt? -> receipt?.rows }
    /**
     * For example, a null receipt or an empty row list both yield false.
     */
    val checkoutButtonEnabled = rows.map { rows -> !rows.isNullOrEmpty() }
    /**
     * rows.value is the value just emitted. Each change starts a new liveData block, and that
     * block replaces the previous one.
     */
    val completeRows = rows.switchMap { rowsWithContentLabelsAndOffers(rows.value) }
    val offerPropositions = MutableLiveData<List<OfferProposition>>()

    fun toggleChangeState() {
        // A null value resets edit mode to false rather than toggling it.
        editState.value = editState.value?.not() ?: false
    }

    fun setIsFetchedState(isFetched: Boolean) {
        this.isFetchedState.postValue(isFetched)
    }

    fun removeProduct(row: Row) {
        communicationHandler.removeFromReceipt(row.ean)
    }

    fun removeAllProductsOfType(row: Row) {
        // Passes the row's numberOfItems as a count, unlike removeProduct, which passes only the
        // EAN.
        communicationHandler.removeFromReceipt(row.ean, row.numberOfItems)
    }

    fun emptyCart() {
        communicationHandler.emptyReceipt()
        editState.postValue(false)
    }

    fun addProduct(ean: String) {
        // The outcome is only logged, so neither success nor failure reaches the UI from here.
        communicationHandler.addToReceipt(ean).subscribeBy(
            onError = { ex -> ScanAndPayLog.warningLog(TAG, "Could not add product to cart", ex) },
            onSuccess = { ScanAndPayLog.infoLog(TAG, "Added $ean to cart") },
        )
    }

    private fun rowsWithContentLabelsAndOffers(rows: List<Row>?) =
        liveData {
            // Null rows emit nothing. Otherwise each Row is changed in place and the same list is
            // emitted.
            rows?.let {
                for (productRow in rows) {
                    // Codes that filterContentLabels maps to null are dropped. A product with no
                    // stored info gets null labels.
                    productRow.contentLabels = productInformationRepository.getProductInfo(productRow.ean)?.mapNotNull {
                        ContentLabel.filterContentLabels(preferenceUtil, it.code)
                    }
                    // Uses offerPropositions as it stands when rows change, so setting offers
                    // later does not reflag rows. A non-numeric EAN matches no offer.
                    productRow.gift = offerPropositions.value?.any { productRow.ean.toLongOrNull()?.let { ean -> it.offer.eans.contains(ean) } == true } ?: false
                }

                emit(rows)
            }
        }

    fun openContentLabelsInfo() {
        // Both open functions switch the shown tab and then refetch the same article on the IO
        // dispatcher.
        openSustainability.value = false
        viewModelScope.launch(Dispatchers.IO) {
            selectedRow?.let { fetchSustainabilityDeclaration(it.ean) }
        }
    }

    fun openSustainability() {
        openSustainability.value = true
        viewModelScope.launch(Dispatchers.IO) {
            selectedRow?.let { fetchSustainabilityDeclaration(it.ean) }
        }
    }

    fun fetchSustainabilityDeclaration(articleId: String) {
        // Cleared before the request so labels from a previously selected article are not read
        // while this one loads.
        latestContentLabels = arrayListOf()
        articleConnection.getArticle(articleId)
            .subscribeBy(
                onError = {
                    latestSustainabilityDeclarationImageUrl = null
                    setIsFetchedState(true)
                    latestContentLabels = arrayListOf()
                },
                onSuccess = { article ->
                    latestSustainabilityDeclarationImageUrl = article.imageUrl
                    val contentLabels = arrayListOf<ContentLabel>()
                    article.allergens?.forEach{ allergen ->
                        ContentLabel.filterContentLabels(preferenceUtil, allergen.code)?.let { contentLabel ->
                            contentLabels.add(contentLabel)
                        }
                    }
                    latestContentLabels = contentLabels
                    productInformationRepository.updateProductInfo(articleId, contentLabels)
                    setIsFetchedState(true)
                }
            )
    }

    fun tapFeedback() {
        // API 26 and later get a 100 ms pulse at amplitude 75 on the 1–255 scale. Older devices
        // vibrate for 100 ms at the default strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, 75))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100L)
        }
    }
}
