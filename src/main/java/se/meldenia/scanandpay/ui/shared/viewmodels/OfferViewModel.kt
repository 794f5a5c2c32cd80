/*
 * Keeps the payment screen's master list of gift cards and offers (items) and the subset chosen
 * for payment (activeItems), with isLoading tracking background work. Stored gift cards are
 * rechecked through GiftCardConnection, and offer propositions and optional discounts are fetched,
 * then merged by combineIntoOfferItems into OfferItem entries. combineIntoOfferItems also rebuilds
 * activeItems, and it patches items in place when offersUpdated was set first by an activate or
 * deactivate call. Both lists are mutated in place on the main thread and then reassigned so that
 * observers are notified.
 */
package se.meldenia.scanandpay.ui.shared.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.meldenia.scanandpay.data.error.GiftCardError
import se.meldenia.scanandpay.data.model.domain.OfferProposition
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.remote.components.jsonadapter.DateJsonAdapter
import se.meldenia.scanandpay.remote.extenda.model.DiscountStatus
import se.meldenia.scanandpay.remote.extenda.model.DiscountType
import se.meldenia.scanandpay.remote.extenda.model.ExtendaOptionalDiscount
import se.meldenia.scanandpay.remote.giftcard.GiftCard
import se.meldenia.scanandpay.remote.giftcard.GiftCardConnection
import se.meldenia.scanandpay.remote.giftcard.GiftCardStatus
import se.meldenia.scanandpay.remote.offer.OfferConnection
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.ui.payment.components.OfferItem
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.krToOre

class OfferViewModel @Inject constructor(
    private val communicationHandler: CommunicationHandler,
    private val offerConnection: OfferConnection,
    private val giftCardConnection: GiftCardConnection,
    private val extendaRepository: ExtendaRepository,
    private val securityHelper: SecurityHelper
) : ViewModel() {

    private val TAG = "OfferViewModel"

    /**
     * Latest discount list from the repository; written after every fetch and after every activate
     * or deactivate that returns a list.
     */
    private val optionalDiscounts = MutableLiveData<List<ExtendaOptionalDiscount>>()
    val receipt: LiveData<Receipt?> = communicationHandler.receipt

    val offerPropositions = MutableLiveData<List<OfferProposition>>()
    /**
     * Gift card and offer entries selected for payment, kept sorted with gift cards first; mutated
     * in place and then reassigned.
     */
    val activeItems = MutableLiveData<ArrayList<Any>>()
    /**
     * Master list shown to the user: gift cards first, then offer items.
     */
    val items = MutableLiveData<List<Any>>()
    /**
     * Set by activateOptionalDiscount and deactivateOptionalDiscount so that the next
     * combineIntoOfferItems swaps updated offers into items; reset to false after the swap.
     */
    private val offersUpdated = MutableLiveData(false)

    val isLoading = MutableLiveData(true)
    val isEditingGiftCard = MutableLiveData(false)
    val isGiftCardInputComplete = MutableLiveData(false)
    val latestGiftCard = MutableLiveData<GiftCard>()
    val giftCardError = MutableLiveData<GiftCardError>()
    /**
     * A PublishProcessor keeps no past values, so errors emitted before a subscriber attaches are
     * not delivered to it.
     */
    private val errorPublisher: PublishProcessor<Throwable> = PublishProcessor.create()

    /**
     * hide() hands out only the Flowable view, so callers cannot push errors into the processor,
     * and observeOn moves delivery to the main thread.
     */
    fun refreshOptionalDiscountErrorObservable(): Flowable<Throwable> = errorPublisher.hide().observeOn(
        AndroidSchedulers.mainThread())

    fun refreshOptionalDiscounts() {
        // Catches a failure anywhere in the refresh coroutine, including either async call, so
        // loading ends and subscribers get the exception.
        val handler = CoroutineExceptionHandler { _, exception ->
            ScanAndPayLog.errorLog(TAG, ("Refresh Optional Discounts Error $exception"))
            isLoading.postValue(false)
            errorPublisher.offer(exception)
        }

        // Set with .value rather than postValue, so this method must be called on the main thread.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO + handler) {
            // Both repository calls run at the same time; their results are discarded here, and
            // updateOffersAndDiscounts reads the repository afterwards.
            awaitAll(
                async { extendaRepository.getLatestReceipt() },
                async { extendaRepository.refreshOptionalDiscounts() }
            )
            // Fixed two-second pause before reading; it is cancelled together with viewModelScope.
            delay(2000)
            updateOffersAndDiscounts()
            ScanAndPayLog.debugLog(TAG, ("Offers and Discounts Updated"))
        }
    }

    /**
     * Unlike refreshOptionalDiscounts, this launch has no exception handler, so a failure here
     * does not reach errorPublisher.
     */
    fun getItems() {
        viewModelScope.launch(Dispatchers.IO) {
            updateOffersAndDiscounts()
        }
    }

    /**
     * Order of the built list is gift cards, then offer items. If getOptionalDiscounts returns
     * null, no offer items are added even when offers exist, though offerPropositions is still
     * posted.
     */
    private suspend fun updateOffersAndDiscounts() {
        isLoading.postValue(true)

        val items = arrayListOf<Any>().apply {
            addAll(getGiftCards())
        }

        // Get offers
        val offers = offerConnection.getOfferPropositions()
        offerPropositions.postValue(offers)

        // Get discounts
        val discounts = extendaRepository.getOptionalDiscounts()
        optionalDiscounts.postValue(discounts)
        discounts?.also {
            // Runs on Main because combineIntoOfferItems reads and sets activeItems.value and may
            // read items.value.
            items.addAll(withContext(Dispatchers.Main) { combineIntoOfferItems(offers ?: arrayListOf(), it) })
        }

        // this.items is the LiveData; the bare items above is the local list.
        this.items.postValue(items)
        isLoading.postValue(false)
    }

    /**
     * Returns as soon as the inner coroutine is launched, before the lookup finishes; callers
     * learn the outcome from latestGiftCard, giftCardError and isLoading.
     */
    suspend fun getGiftCard(giftCardNumber: String) {
        isLoading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            val giftCard = giftCardConnection.getGiftCard(giftCardNumber)
            var giftCardToPost: GiftCard? = giftCard
            if (giftCard != null) {
                // compareTo ignores scale, so 0 and 0.00 both count as empty, whereas
                // BigDecimal.equals would treat them as different.
                if (giftCard.balanceAmount.compareTo(BigDecimal.ZERO) == 0) {
                    giftCardError.postValue(GiftCardError.EMPTY)
                    latestGiftCard.postValue(null)
                    isLoading.postValue(false)
                    return@launch
                }
                // A card that is found, has a balance, and is not ACTIVE gets no error and no
                // item, but is still posted to latestGiftCard below.
                if (giftCard.status == GiftCardStatus.ACTIVE) {
                    // A false result from addGiftCard is reported as a duplicate card.
                    if (securityHelper.addGiftCard(giftCard)) {

                        // Amounts go through krToOre. isChecked is true because the new card also
                        // goes straight into activeItems.
                        val newItem = GiftCardItem(
                            giftCardNumber = giftCard.giftCardNumber,
                            amount = giftCard.amount.krToOre(),
                            balanceAmount = giftCard.balanceAmount.krToOre(),
                            expiryDate = giftCard.expiryDate,
                            imageUrl = giftCard.imageUrl,
                            isChecked = true,
                        )

                        // Set active giftcard item
                        withContext(Dispatchers.Main) {
                            activeItems.value.apply {
                                // With no active list yet, the new card starts a fresh list and
                                // the sort is skipped.
                                if (this == null) {
                                    activeItems.value = arrayListOf(newItem)
                                } else {
                                    add(0, newItem)
                                    // First key puts gift cards (-1) before offers (0) and any
                                    // other type last. The second key compares balance or expiry
                                    // only within the same group, so cards with balances 5000 and
                                    // 20000 sort as 5000 then 20000.
                                    sortWith(compareBy<Any>({
                                        when (it) {
                                            is GiftCardItem -> -1
                                            is OfferItem -> 0
                                            else -> Int.MAX_VALUE
                                        }
                                    }, {
                                        when (it) {
                                            is GiftCardItem -> it.balanceAmount
                                            is OfferItem -> it.expireDate
                                            else -> 0
                                        }
                                    }))
                                    // Reassigning the same list instance is what notifies
                                    // observers of the in-place change.
                                    activeItems.value = this
                                }
                            }
                            // Update master list
                            val masterList = items.value as MutableList<Any>?
                            masterList?.add(0, newItem)
                            // Cards first, then ordered by expiryDate and then balance; the else
                            // branches cast to OfferItem, so the master list must hold only these
                            // two types.
                            masterList?.sortWith(compareBy<Any>({
                                if (it is GiftCardItem) 0 else 1
                            }, {
                                when (it) {
                                    is GiftCardItem -> it.expiryDate
                                    else -> (it as OfferItem).expireDate
                                }
                            }, {
                                when (it) {
                                    is GiftCardItem -> it.balanceAmount
                                    else -> (it as OfferItem).expireDate
                                }
                            }))
                            // postValue on Main still delivers on a later main-loop pass, after
                            // this block ends.
                            items.postValue(masterList)
                        }
                    } else {
                        giftCardError.postValue(GiftCardError.DUPLICATE)
                        giftCardToPost = null
                        isLoading.postValue(false)
                    }
                }
            } else {
                // A null lookup result is reported as GENERIC.
                giftCardError.postValue(GiftCardError.GENERIC)
                giftCardToPost = null
                isLoading.postValue(false)
            }
            // Reached in every case except the empty-balance early return, which has already
            // posted null.
            latestGiftCard.postValue(giftCardToPost)
            isLoading.postValue(false)
        }
    }

    /**
     * Builds one OfferItem per discount, enriched from a matching proposition, then appends gift
     * offers. It rebuilds activeItems and, if offersUpdated is set, patches items. Must run on the
     * main thread because it sets activeItems.value.
     */
    private fun combineIntoOfferItems(offerProps: List<OfferProposition>, discounts: List<ExtendaOptionalDiscount>): List<OfferItem> {
        val result = arrayListOf<OfferItem>()

        // Gift offers are picked by their discount text matching a fixed label, ignoring case.
        // They are added again at the end even if a discount also matched them.
        val uuidOffers = offerProps.filter { it.offer.discount.equals("Gåva", true) }
        discounts.forEach {
            // If the discount cannot be found in offers, just create an OfferItem from discounts
            val offer = offerProps.find { offer -> offer.id.toString() == it.id }
            if (offer == null) {

                // The shared formatter is locked during parsing; an unparsable or missing date
                // falls back to the current time.
                val expireDate = try {
                    synchronized(DateJsonAdapter.rfc3339DateFormat) { DateJsonAdapter.rfc3339DateFormat.parse(it.expireDate) }
                } catch (e: Exception) { Date() }

                result.add(
                    OfferItem(
                        id = it.id,
                        status = DiscountStatus.fromInt(it.status),
                        type = DiscountType.fromInt(it.type),
                        name = it.description,
                        expireDate = expireDate,
                    )
                )
                return@forEach
            }

            val expireDate = try {
                synchronized(DateJsonAdapter.rfc3339DateFormat) { DateJsonAdapter.rfc3339DateFormat.parse(it.expireDate) }
            } catch (e: Exception) { Date() }

            result.add(
                OfferItem(
                    id = it.id,
                    status = DiscountStatus.fromInt(it.status),
                    type = DiscountType.fromInt(it.type),
                    name = if (offer.offer.heading.isNullOrEmpty()) it.description else offer.offer.heading,
                    description = offer.offer.descriptionBody,
                    expireDate = expireDate,
                    imageUrl = offer.offer.imageUrl,
                )
            )

        }

        val uuidOfferItems = uuidOffers.map {
            val id = it.id.toString()
            // A gift offer is ACTIVE when any receipt row's EAN is in its EAN list. With no
            // receipt it is INACTIVE. A non-numeric row EAN matches no offer.
            val status = receipt.value?.rows?.find { row ->
                row.ean.toLongOrNull()?.let { ean -> it.offer.eans.contains(ean) } == true
            }?.run {
                DiscountStatus.ACTIVE
            } ?: DiscountStatus.INACTIVE
            val type = DiscountType.GIFT
            val heading = it.offer.heading ?: ""
            // Taken from the proposition as is, with no parsing or fallback.
            val expireDate = it.validityEndDate
            val desc = it.offer.descriptionBody
            val img = it.offer.imageUrl
            OfferItem(
                id = id,
                status = status,
                type = type,
                name = heading,
                expireDate = expireDate,
                description = desc,
                imageUrl = img,
            )
        }

        result.addAll(uuidOfferItems)

        // Existing active gift cards are kept, all earlier offer entries are dropped, and every
        // ACTIVE offer from result is added, then sorted like the other active lists.
        val currentGiftCardItems: List<Any> = activeItems.value?.filterIsInstance<GiftCardItem>() ?: emptyList()
        val currentDiscountItems =  result.filter { it.status == DiscountStatus.ACTIVE }
        activeItems.value = (currentGiftCardItems + currentDiscountItems).toArrayList().apply {
            sortWith(compareBy<Any>({
                when (it) {
                    is GiftCardItem -> -1
                    is OfferItem -> 0
                    else -> Int.MAX_VALUE
                }
            }, {
                when (it) {
                    is GiftCardItem -> it.balanceAmount
                    is OfferItem -> it.expireDate
                    else -> 0
                }
            }))
        }

        if (offersUpdated.value == true) {
            // Each updated offer replaces the entry with the same id at the same index. For
            // example, an offer at index 3 stays at index 3 with its new status. Offers not
            // already in items are not added.
            val masterList = items.value as MutableList<Any>?
            result.forEach { updated ->
                masterList?.find { item ->
                    item is OfferItem && item.id == updated.id
                }?.also { existing ->
                    val index = masterList.indexOf(existing)
                    masterList.removeAt(index)
                    masterList.add(index, updated)
                }
            }

            items.postValue(masterList)
            offersUpdated.postValue(false)
        }

        // Sorting descending and then reversing gives ascending expireDate, earliest first.
        return result.sortedByDescending { it.expireDate }.reversed()
    }

    /**
     * Lookups run one after another. Stored cards that are not found, have zero balance or are
     * INACTIVE are removed from storage and left out. The rest are sorted by expiry date and then
     * balance.
     */
    private suspend fun getGiftCards(): List<GiftCardItem> {
        val resultList = arrayListOf<GiftCardItem>()
        securityHelper.giftCards?.forEach { g ->
            giftCardConnection.getGiftCard(g.giftCardNumber)?.also { giftCard ->
                if (giftCard.balanceAmount.compareTo(BigDecimal.ZERO) == 0 || giftCard.status == GiftCardStatus.INACTIVE) {
                    securityHelper.removeGiftCard(g)
                } else {
                    resultList.add(
                        GiftCardItem(
                            giftCardNumber = giftCard.giftCardNumber,
                            amount = giftCard.amount.krToOre(),
                            balanceAmount = giftCard.balanceAmount.krToOre(),
                            expiryDate = giftCard.expiryDate,
                            imageUrl = giftCard.imageUrl,
                        )
                    )
                }
            } ?: run {
                securityHelper.removeGiftCard(g)
            }
        }

        return resultList.sortedWith(compareBy({ it.expiryDate }, { it.balanceAmount }))
    }

    /**
     * The card must already be in items. If activeItems is null, nothing is added and null is
     * reassigned.
     */
    fun activateGiftCard(giftCardNumber: String) {
        viewModelScope.launch(Dispatchers.Main) {
            items.value?.find {
                it is GiftCardItem && it.giftCardNumber == giftCardNumber
            }?.also {
                val active = activeItems.value
                active?.apply {
                    add(it)
                    sortWith(compareBy<Any>({ item ->
                        when (item) {
                            is GiftCardItem -> -1
                            is OfferItem -> 0
                            else -> Int.MAX_VALUE
                        }
                    }, { item ->
                        when (item) {
                            is GiftCardItem -> item.balanceAmount
                            is OfferItem -> item.expireDate
                            else -> 0
                        }
                    }))
                }
                activeItems.value = active
            }
        }
    }

    /**
     * Removes every active entry with this card number, then reassigns the list to notify
     * observers.
     */
    fun deactivateGiftCard(giftCardNumber: String) {
        viewModelScope.launch(Dispatchers.Main) {
            activeItems.value?.apply {
                removeAll {
                    it is GiftCardItem && it.giftCardNumber == giftCardNumber
                }
                activeItems.value = this
            }
        }
    }

    fun activateOptionalDiscount(item: OfferItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result from the repository skips the list updates; the receipt is still
            // refreshed.
            extendaRepository.activateOptionalDiscount(item.id)?.also {
                optionalDiscounts.postValue(it)
                withContext(Dispatchers.Main) { offersUpdated.value = true }
                // The returned list is not used. The call matters for what it writes to activeItems
                // and, with offersUpdated set just above, to items.
                withContext(Dispatchers.Main) { combineIntoOfferItems(offerPropositions.value ?: emptyList(), it) }
            }
            // Runs in its own coroutine, so this launch does not wait for the receipt.
            refreshReceipt()
        }
    }

    fun deactivateOptionalDiscount(item: OfferItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same flow as activateOptionalDiscount, with the repository's deactivate call.
            extendaRepository.deactivateOptionalDiscount(item.id)?.also {
                optionalDiscounts.postValue(it)
                withContext(Dispatchers.Main) { offersUpdated.value = true }
                withContext(Dispatchers.Main) { combineIntoOfferItems(offerPropositions.value ?: emptyList(), it) }
            }
            refreshReceipt()
        }
    }

    /**
     * Fire-and-forget: the refreshed receipt reaches this class only through the receipt LiveData.
     */
    private fun refreshReceipt() {
        viewModelScope.launch(Dispatchers.IO) { communicationHandler.refreshReceipt() }
    }
}
