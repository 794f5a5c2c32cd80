/*
 * Declares what a store backend offers during a shopping session: reading and refreshing the
 * receipt, adding and removing rows by EAN, redeeming gift cards, checking out, paying, and
 * switching or leaving the store. The receipt can be read three ways: observed as LiveData,
 * refreshed with no return value, or fetched once from a coroutine. Payment progress is streamed
 * as PaymentState values.
 */
package se.meldenia.scanandpay.store

import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.store.common.data.model.PaymentState

interface StoreRepository {

    fun getReceipt(): LiveData<Receipt?>

    fun refreshReceipt()

    suspend fun synGetReceipt(): Receipt?

    fun addToReceipt(ean: String): Single<Row>

    /**
     * When no quantity is given, one unit of the EAN is removed.
     */
    fun removeFromReceipt(ean: String, quantity: Int = 1)

    fun emptyReceipt()

    fun redeemGiftCard(amountToPay: BigDecimal, giftCardNumber: String): Completable

    fun deleteLocalReceipt(): Completable

    fun checkout(): Single<CheckoutReceiptResponse>

    fun pay(remainingCost: BigDecimal?, paymentType: PaymentMethod.PaymentType): Flowable<PaymentState>

    fun initPayment(): Completable

    fun disconnectFromStore(): Completable

    fun abortPayment()

    suspend fun changeStore(storeId: String): Boolean

    fun pauseSeamlessPayment()

    fun abortSeamlessPayment()
}
