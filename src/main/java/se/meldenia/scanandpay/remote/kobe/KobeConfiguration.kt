/*
 * Supplies the Swedbank Pay mobile SDK with payment-order view data built only from two
 * constructor strings, with no network call. postPaymentorders uses baseUrl as the URL scheme for
 * fixed callback paths and returns url as the view link. The order, consumer profile and user data
 * arguments are not read, so every call returns equal data. Consumer identification is not
 * offered.
 */
package se.meldenia.scanandpay.remote.kobe

import android.content.Context

import com.swedbankpay.mobilesdk.Configuration
import com.swedbankpay.mobilesdk.Consumer
import com.swedbankpay.mobilesdk.PaymentOrder
import com.swedbankpay.mobilesdk.ViewConsumerIdentificationInfo
import com.swedbankpay.mobilesdk.ViewPaymentOrderInfo

/* Swedbank configuration */
internal class KobeConfiguration(
    private val url: String,
    private val baseUrl: String
) : Configuration() {

    /**
     * For authenticating a consumer.
     *  Not supported here; always throws an exception.
     */
    override suspend fun postConsumers(
        context: Context,
        consumer: Consumer,
        userData: Any?
    ): ViewConsumerIdentificationInfo {
        throw Exception()
    }

    /**
     * The result depends only on url and baseUrl, so repeated calls return equal
     * ViewPaymentOrderInfo values.
     */
    override suspend fun postPaymentorders(
        context: Context,
        paymentOrder: PaymentOrder,
        userData: Any?,
        consumerProfileRef: String?
    ): ViewPaymentOrderInfo {
        val url: String = this.url
        val completeUrl: String = baseUrl + "://complete-payment/"
        val cancelUrl: String = baseUrl + "://cancel-payment/"
        val paymentUrl: String = baseUrl + "://payment/"
        val backUrl = "https://store.example"

        // The one fixed backUrl fills both backendUrl and termsOfServiceUrl.
        val result = ViewPaymentOrderInfo(
            backendUrl = backUrl,
            viewPaymentLink = url,
            usePayeeBackendUrls = true,
            completeUrl = completeUrl,
            cancelUrl = cancelUrl,
            paymentUrl = paymentUrl,
            termsOfServiceUrl = backUrl
        )
        return result
    }
}
