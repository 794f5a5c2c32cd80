/*
 * Stand-in for com.swedbankpay.mobilesdk.Configuration and the types it passes (Swedbank Pay mobile SDK, a
 * billing service: not served, not rebuilt). The app's configuration turns a payment order into the
 * payment's links; the stand-in PaymentFragment asks it for them.
 */
package com.swedbankpay.mobilesdk

import android.content.Context

abstract class Configuration {
    abstract suspend fun postConsumers(
        context: Context,
        consumer: Consumer,
        userData: Any?
    ): ViewConsumerIdentificationInfo

    abstract suspend fun postPaymentorders(
        context: Context,
        paymentOrder: PaymentOrder,
        userData: Any?,
        consumerProfileRef: String?
    ): ViewPaymentOrderInfo
}

/** The consumer to identify (no details in the stand-in). */
class Consumer

/** The payment order to start (no details in the stand-in: the app's configuration has the link). */
class PaymentOrder

data class ViewConsumerIdentificationInfo(
    val backendUrl: String,
    val viewConsumerIdentification: String
)

data class ViewPaymentOrderInfo(
    val backendUrl: String,
    val viewPaymentLink: String,
    val usePayeeBackendUrls: Boolean,
    val completeUrl: String,
    val cancelUrl: String,
    val paymentUrl: String,
    val termsOfServiceUrl: String
)
