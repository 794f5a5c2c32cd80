/*
 * A payment method built with no arguments has an empty name and the SWP_MENU type.
 */
package se.meldenia.scanandpay.data.model.domain

data class PaymentMethod (
    val name:String = "",
    val type: PaymentType = PaymentType.SWP_MENU
) {
    enum class PaymentType {
        SWP_MENU, ZERO;
        /**
         * True only for SWP_MENU; ZERO returns false.
         */
        fun isSwedbankPay(): Boolean = this == SWP_MENU
    }
}
