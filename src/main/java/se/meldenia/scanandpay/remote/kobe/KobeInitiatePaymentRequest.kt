/*
 * Request body for starting a payment, serialized by Moshi under the field names in its
 * annotations. The three companion factories are how KobeConnection builds it. Each factory sets
 * the initiator to externalPart "ORDER" with the caller's order reference and leaves storeLedgerId
 * null. Each also pairs the payment type with its matching hint: SWP_MENU with a menu hint plus
 * tokenization, GIFT_CARD with a gift-card hint, and ZERO with no hints.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

import java.math.BigDecimal

/**
 * Among the factories, only zeroRequest leaves hints null, and none sets storeLedgerId.
 */
data class KobeInitiatePaymentRequest(
    @Json(name = "amountInclVat") val amountInclVat: BigDecimal,
    @Json(name = "initiatorId") val initiatorId: InitiatorId /* Order ID */,
    @Json(name = "hints") val hints: PaymentHints?,
    @Json(name = "type") val type: KobePaymentType,
    @Json(name = "storeLedgerId") val storeLedgerId: String?
) {

    /**
     * The factories differ only in type and hints; amounts are copied without scaling, rounding or
     * sign checks.
     */
    companion object {
        /**
         * Sets tokenizePayment on every menu purchase. swpMenu is the only payment hint filled in.
         */
        fun swpMenuPurchase(
            amountInclVat: BigDecimal,
            extendaOrderReference: String,
            termsOfServiceUrl: String?,
            kobeBaseURL: String
        ): KobeInitiatePaymentRequest {
            return KobeInitiatePaymentRequest(
                amountInclVat = amountInclVat,
                initiatorId = InitiatorId(externalPart = "ORDER", id = extendaOrderReference),
                hints = PaymentHints(
                    creditCard = null,
                    tokenization = TokenizationHint(tokenizePayment = true, paymentToken = null, cardBrand = null),
                    swish = null,
                    giftCard = null,
                    swpMenu = SwpMenuHint(
                        cancelUrl = "$kobeBaseURL://cancel-payment/",
                        completeUrl = "$kobeBaseURL://complete-payment/",
                        paymentUrl = "$kobeBaseURL://payment/",
                        userAgent = "ScanAndPay",
                        hostUrls = arrayListOf("https://www.store.example/"),
                        termsOfServiceUrl = termsOfServiceUrl
                    )
                ),
                type = KobePaymentType.SWP_MENU,
                storeLedgerId = null
            )
        }

        /**
         * Builds a GIFT_CARD request whose only hint is a gift-card hint keyed by card number,
         * typed DIGITAL and marked for direct payment.
         */
        fun giftCardRequest(
            giftCardNumber: String,
            amountInclVat: BigDecimal,
            extendaOrderReference: String
        ): KobeInitiatePaymentRequest {
            return KobeInitiatePaymentRequest(
                amountInclVat = amountInclVat,
                initiatorId = InitiatorId(
                    externalPart = "ORDER",
                    id = extendaOrderReference
                ),
                hints = PaymentHints(
                    creditCard = null,
                    tokenization = null,
                    swish = null,
                    giftCard = GiftCardHint(
                        productCodeType = "CARDNUMBER",
                        productCode = giftCardNumber, /* The actual gift card barcode data. */
                        giftcardType = "DIGITAL",
                        directPayment = true
                    ),
                    swpMenu = null,
                ),
                type = KobePaymentType.GIFT_CARD,
                storeLedgerId = null
            )
        }

        /**
         * Builds a ZERO request; the amount is copied as given and no payment method hint is
         * attached.
         */
        fun zeroRequest(
            amountInclVat: BigDecimal,
            extendaOrderReference: String
        ): KobeInitiatePaymentRequest {
            return KobeInitiatePaymentRequest(
                amountInclVat = amountInclVat,
                initiatorId = InitiatorId(
                    externalPart = "ORDER",
                    id = extendaOrderReference
                ),
                /* Leave hints blank. */
                hints = null,
                type = KobePaymentType.ZERO,
                storeLedgerId = null
            )
        }
    }
}
