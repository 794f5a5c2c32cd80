/*
 * Checks how KobeConnection starts and polls payments, building the connection from RemoteTestRig
 * after setUp has signed in. The Kobe client takes its token from that AuthenticationHelper. No
 * settle rule is set here, so a polled payment stays CREATED and PENDING.
 */
package se.meldenia.scanandpay.remote.kobe

import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.remote.RemoteTestRig

/**
 * Kobe payments through KobeConnection, KobeModule's client and the Coop sign-in token against the
 * stand-in server, whose payments stay unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class KobeConnectionTest {

    private lateinit var rig: RemoteTestRig

    @Before
    fun setUp() {
        rig = RemoteTestRig()
        rig.signIn()
    }

    @After
    fun tearDown() {
        rig.stop()
    }

    @Test
    fun paymentMenuPaymentStartsWithACheckoutPageAndStaysUnpaidWhenPolled() {
        val kobe = rig.kobeConnection()

        val started = kobe.initiatePaymentSwpMenu(BigDecimal("35.90"), ORDER).blockingGet().payment
        assertEquals(KobePaymentState.CREATED, started.paymentState)
        // A menu payment must carry a checkout view in its details.
        assertNotNull(started.details!!.swpMenu!!.viewCheckout)

        val polled = kobe.getPayment(started.id).blockingGet().payment
        assertEquals(KobePaymentStatus.PENDING, polled.status)
        assertEquals(KobePaymentState.CREATED, polled.paymentState)
    }

    @Test
    fun giftCardPaymentBeyondTheBalanceIsRejected() {
        // Paying 10.00 with this card is refused inside the payment response, as REJECTED, not as
        // an HTTP error.
        val payment = rig.kobeConnection().initiatePaymentGiftCard(SPENT_GIFT_CARD, BigDecimal("10.00"), ORDER).blockingGet().payment

        assertEquals(KobePaymentState.REJECTED, payment.paymentState)
        assertEquals(SPENT_GIFT_CARD, payment.details!!.giftCard!!.productCode)
    }

    companion object {
        const val ORDER = "ORDER-1"
        const val SPENT_GIFT_CARD = "6000000000000028"
    }
}
