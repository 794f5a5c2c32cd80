/*
 * Starts and fetches payments through the injected kobeService. Each initiate method picks one
 * KobeInitiatePaymentRequest factory and fills it from its arguments. It returns the service's
 * Single as is, so errors and threading are left to the caller. Of the injected dependencies, only
 * remoteConfigRepository and moduleOptions feed into a request, and only in the menu flow.
 */
package se.meldenia.scanandpay.remote.kobe

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

import javax.inject.Inject
import javax.inject.Named

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper

class KobeConnection @Inject constructor(
    @Named("KobeService") private val kobeService: KobeService,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val authenticationHelper: AuthenticationHelper,
    private val moduleOptions: ModuleOptions
) {

    /**
     * Menu purchase is the only flow here that reads remote config and the environment's
     * kobeBaseURL, which becomes the scheme of the hint's callback URLs.
     */
    fun initiatePaymentSwpMenu(
        amountInclVat: BigDecimal,
        extendaOrderReference: String
    ): Single<KobeTopLevelPaymentResponse> {
        // A blank terms URL from remote config is sent as null rather than as an empty string. For
        // example, "" becomes null, while any non-empty value passes on unchanged.
        val termsOfServiceUrl = remoteConfigRepository.getTermsOfServiceUrl()
        return kobeService.initiatePayment(
            kobeInitiatePaymentRequest = KobeInitiatePaymentRequest.swpMenuPurchase(
                amountInclVat = amountInclVat,
                extendaOrderReference = extendaOrderReference,
                termsOfServiceUrl = if (termsOfServiceUrl.isEmpty()) null else termsOfServiceUrl,
                kobeBaseURL = moduleOptions.env.kobeBaseURL
            )
        )
    }

    /**
     * Gift-card payment: giftCardNumber becomes the hint's product code, with no format check
     * here.
     */
    fun initiatePaymentGiftCard(
        giftCardNumber: String,
        amountInclVat: BigDecimal,
        extendaOrderReference: String
    ): Single<KobeTopLevelPaymentResponse> {
        return kobeService.initiatePayment(
            kobeInitiatePaymentRequest = KobeInitiatePaymentRequest.giftCardRequest(
                giftCardNumber = giftCardNumber,
                amountInclVat = amountInclVat,
                extendaOrderReference = extendaOrderReference
            )
        )
    }

    /**
     * Zero-type payment with no hints; amountInclVat is passed through as given, not forced to
     * zero.
     */
    fun initiatePaymentZero(
        amountInclVat: BigDecimal,
        extendaOrderReference: String
    ): Single<KobeTopLevelPaymentResponse> {
        return kobeService.initiatePayment(
            kobeInitiatePaymentRequest = KobeInitiatePaymentRequest.zeroRequest(
                amountInclVat = amountInclVat,
                extendaOrderReference = extendaOrderReference
            )
        )
    }

    /**
     * Looks up an existing payment by id and returns the same response type as the initiate calls.
     */
    fun getPayment(paymentId: String): Single<KobeTopLevelPaymentResponse> {
        return kobeService.getPayment(paymentId)
    }
}
