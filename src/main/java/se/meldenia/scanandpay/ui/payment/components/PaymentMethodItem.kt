/*
 * Pairs a payment method with a selection flag. Equality and hashing use only the method, so the
 * flag can change without altering either.
 */
package se.meldenia.scanandpay.ui.payment.components

import androidx.annotation.DrawableRes
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.module.R

data class PaymentMethodItem(
    val paymentMethod: PaymentMethod,
    var selected: Boolean = false
) {

    /**
     * Every method gets the same drawable.
     */
    @DrawableRes
    fun getPaymentMethodIconDrawableResource(): Int =
        R.drawable.snp_ic_add_card

    override fun equals(other: Any?): Boolean {
        return other is PaymentMethodItem &&
                paymentMethod == other.paymentMethod
    }

    override fun hashCode(): Int = paymentMethod.hashCode()
}
