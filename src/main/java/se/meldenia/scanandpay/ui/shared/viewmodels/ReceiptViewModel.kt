/*
 * Turns the shared receipt LiveData into display strings and flags, dividing amounts by 100 before
 * formatting. Gift cards live in a mutable list whose balance total is combined with the receipt
 * to give the remaining cost, the gift card deduction and the total discount. adjustGiftCards uses
 * up cards from the front of the list, stores the numbers of the cards left through the security
 * helper, and sets giftCardPayment.
 */
package se.meldenia.scanandpay.ui.shared.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.components.CombinedLiveData
import se.meldenia.scanandpay.util.extensions.format
import se.meldenia.scanandpay.util.extensions.krToOre
import se.meldenia.scanandpay.util.extensions.safeLet

class ReceiptViewModel @Inject constructor(
    private val securityHelper: SecurityHelper,
    communicationHandler: CommunicationHandler
) : ViewModel() {

    private val TAG = ReceiptViewModel::class.java.simpleName

    val receipt: LiveData<Receipt?> = communicationHandler.receipt

    val numberOfProducts: LiveData<String> =
        receipt.map { receipt: Receipt? -> "${receipt?.numberOfItems ?: 0}" }

    val numberOfProductsAsInt: LiveData<Int> =
        receipt.map { receipt: Receipt? -> receipt?.numberOfItems ?: 0 }

    /**
     * Both a null receipt and a zero sum give the fixed text "0 kr" instead of formatting zero.
     */
    val cost: LiveData<String> =
        receipt.map { receipt: Receipt? ->
            return@map if (receipt?.sum != 0)
                (receipt?.sum?.toDouble()?.div(100))?.format() ?: "0 kr"
            else "0 kr"
        }

    val discount: LiveData<String> =
        receipt.map { receipt: Receipt? ->
            receipt?.discountSum?.takeIf { it > 0 }?.let { discountSum ->
                (discountSum.toDouble() / 100).format(
                    showNegativePrefix = true
                )
            } ?: ""
        }

    val hasDiscount: LiveData<String> =
        receipt.map { receipt: Receipt? ->
            receipt?.discountSum?.takeIf { it > 0 }?.let { discountSum ->
                (discountSum.toDouble() / 100).format(
                    showNegativePrefix = true
                )
            } ?: ""
        }

    val giftCards = MutableLiveData(ArrayList<GiftCardItem>())
    val giftCardPayment = MutableLiveData(false)

    /**
     * A null list counts as 0, so the combined values below still have a number to work with.
     */
    val giftCardsSum: LiveData<Int> = giftCards.map {
        return@map it?.sumBy { card -> card.balanceAmount } ?: 0
    }

    /**
     * The division is done in Double and then truncated, so a discountSum of 250 gives 2.
     */
    val discountAsInt: LiveData<Int> =
        receipt.map { receipt: Receipt? ->
            return@map receipt?.discountSum?.takeIf { it > 0 }?.let { discountSum ->
                (discountSum.toDouble() / 100).toInt()
            } ?: 0
        }

    /**
     * Shows the smaller of the sum and the card total. With sum 15000 and cards 5000, diff is
     * 10000, so 50.0 is formatted. With sum 3000 and cards 5000, diff is 0, so 30.0 is formatted.
     */
    val giftCard = CombinedLiveData(receipt, giftCardsSum) { receipt, giftCardsSum ->
        safeLet(receipt?.sum, giftCardsSum) { r, g ->
            val diff = max(0, r - g)
            if (diff > 0) {
                (g.toDouble() / 100).format(showNegativePrefix = true)
            } else {
                (r.toDouble() / 100).format(showNegativePrefix = true)
            }
        }
    }

    /**
     * Clamped at zero, so with sum 15000 and cards 5000 it gives 100.0, and cards worth more than
     * the sum give 0.0.
     */
    val totalCost = CombinedLiveData(receipt, giftCardsSum) { receipt, giftCardsSum ->
        return@CombinedLiveData safeLet(
            receipt?.sum,
            giftCardsSum
        ) { r, g -> (max(0.0, (r - g).toDouble() / 100)).format() }
    }

    val hasDiscounts = CombinedLiveData(receipt, giftCardsSum) { receipt, giftCardsSum ->
        val discount = receipt?.discountSum?.let { it > 99 } ?: false
        val giftCardSale =
            receipt != null && giftCardsSum != null && receipt.sum > 0 && giftCardsSum > 0
        return@CombinedLiveData discount || giftCardSale
    }

    /**
     * Adds the card deduction, capped at the sum, to discountSum. For sum 15000, cards 5000 and
     * discount 2000, tots is 7000, which formats as 70.0. A total of 0 gives an empty string.
     */
    val totalDiscount = CombinedLiveData(receipt, giftCardsSum) { receipt, giftCardsSum ->
        val totalDiscount = 0
        receipt?.let { r ->
            totalDiscount.let {
                var tots =
                    it + (giftCardsSum?.let { g -> if (r.sum > g) g else r.sum } ?: 0)
                r.discountSum?.let { discountSum -> tots += discountSum }
                return@CombinedLiveData if (tots > 0) {
                    (tots.toDouble() / 100).format(
                        showNegativePrefix = true
                    )
                } else {
                    ""
                }
            }
        } ?: ""
    }

    val zeroCost: LiveData<Boolean> = receipt.map { receipt: Receipt? ->
        return@map receipt != null && receipt.sum == 0
    }

    fun getReceiptSum(): Int? {
        return receipt.value?.sum
    }

    fun adjustGiftCards(remainingCost: Int?): Boolean {
        // An explicit remainingCost takes priority. Otherwise the checkout amount including VAT is
        // converted with krToOre, and 0 is used if it is missing.
        var remainingCostOre = remainingCost ?: ((receipt.value?.checkoutResponse?.amountInclVat?.krToOre() ?: 0))

        giftCards.value?.run {
            if (isNotEmpty()) {
                // Caps the cost at the front card's balance and then drops that card. The same
                // list instance is posted, and the numbers of the remaining cards are stored.
                remainingCostOre = min(remainingCostOre, first().balanceAmount)
                removeAt(0)
                giftCards.postValue(this)
                securityHelper.storeActiveGiftCards(this.map { it.giftCardNumber })
            }

            if(remainingCostOre <= 0) {
                return false
            }

            // Returns true only while cards remain. For cost 20000 and cards [5000, 3000], one
            // card is left, so the result is true. If the list is null the method returns false
            // and giftCardPayment is left unchanged.
            val paymentStatus = !isNullOrEmpty()
            giftCardPayment.postValue(paymentStatus)

            return paymentStatus
        } ?: return false
    }
}
