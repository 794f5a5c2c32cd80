/*
 * Drives one soda's checkout from the offers screen through the payment screen and the completed
 * screen to the purchase history. checkoutOf builds the cart and opens the offers screen. The
 * confirm button leads to the payment screen. The server's kobe() settlement decides when the
 * payment completes. Every wait goes through until, which moves the main looper on in 50 ms steps
 * with the real clock, so the checks poll state that IO threads reach rather than asserting at
 * once. After the exit code's text and drawn bars, the test moves to the purchases screen and
 * checks both the history entry and the header's animation.
 */
package se.meldenia.scanandpay.ui.checkout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.swedbankpay.mobilesdk.PaymentFragment as SwedbankPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment
import se.meldenia.scanandpay.ui.purchase.PurchasesFragment
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment
import se.meldenia.scanandpay.ui.checkout.completed.components.BarcodeImageView
import se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment

/** Paying on the payment screen: the Swedbank Pay stand-in stays unpaid until the test settles it. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    /**
     * AppRig().use closes the rig when the body returns or throws, so each run of this test gets
     * its own rig.
     */
    @Test
    fun thePaymentStaysUnpaidUntilSettledThenTheExitCodeShowsAndThePurchaseIsInTheHistory() = AppRig().use { rig ->
        val activity = checkoutOf(rig, SODA).get()
        val nav = rig.nav(activity)

        // The click goes through the real button, so the offers screen runs its own navigation;
        // only the destination id is waited on afterwards.
        activity.shown<SelectOfferFragment>().requireView().findViewById<View>(R.id.select_offer_confirm_payment_button).performClick()
        until("the payment screen") { nav.currentDestination?.id == R.id.paymentFragment }
        val payment = activity.shown<PaymentFragment>()
        // The as? cast yields null while pay_frag holds no Swedbank Pay fragment, so the condition
        // stays false until that fragment exists and its order info is set.
        until("the payment menu") {
            (payment.childFragmentManager.findFragmentById(R.id.pay_frag) as? SwedbankPayFragment)?.viewPaymentOrderInfo != null
        }
        // until serves here as a three-second real-time delay: the condition only reads the clock,
        // and the looper keeps running meanwhile, so a completion before settling would have
        // changed the destination before the assertion below.
        val end = System.currentTimeMillis() + 3_000
        until("three seconds unpaid") { System.currentTimeMillis() > end }
        assertEquals(R.id.paymentFragment, nav.currentDestination?.id)

        // settleWith takes a predicate of three arguments; returning true for every call lets the
        // pending payment settle, which is what moves the flow on to the completed screen.
        rig.server.kobe().settleWith { _, _, _ -> true }
        until("the completed screen") { nav.currentDestination?.id == R.id.checkoutCompletedFragment }
        val barcode = activity.shown<CheckoutCompletedFragment>().requireView().findViewById<BarcodeImageView>(R.id.barcode)
        until("the exit code") { barcode.content != null }
        // The exit code must be exactly twelve digits starting with 20, for example 201234567890.
        // content!! cannot throw here, because the wait above ends only once content is non-null.
        assertTrue(barcode.content!!.matches(Regex("20\\d{10}")))
        // An exit-code store's completed screen shows none of an unmanned store's door controls.
        val completed = activity.shown<CheckoutCompletedFragment>().requireView()
        // isShown is false when the view or any of its ancestors is not visible, so these checks
        // pass whether the controls themselves or their container are hidden.
        for (id in listOf(R.id.unlock_button, R.id.checkout_close, R.id.checkout_unlock_again)) {
            assertTrue(!completed.findViewById<View>(id).isShown)
        }
        // The view has a size and draws its strip of bars over it.
        var bars: Bitmap? = null
        // Polls with a 10-second bound until layout gives the view a size. A Canvas subclass
        // records the last bitmap the view passes to drawBitmap, and the condition holds once that
        // bitmap's top row has at least one pure black pixel.
        until("the exit code's bars", 10_000) {
            barcode.width > 0 && barcode.height > 0 && run {
                barcode.draw(object : Canvas(Bitmap.createBitmap(barcode.width, barcode.height, Bitmap.Config.ARGB_8888)) {
                    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) { bars = bitmap }
                })
                bars?.let { b -> (0 until b.width).any { b.getPixel(it, 0) == Color.BLACK } } == true
            }
        }

        // The header's first child is captured before leaving the screen, so its position can be
        // compared after the screen is gone.
        val floating = completed.findViewById<ViewGroup>(R.id.header).getChildAt(0)

        nav.navigate(R.id.purchasesFragment)
        val list = activity.shown<PurchasesFragment>().requireView().findViewById<RecyclerView>(R.id.purchases)
        // Waits for exactly one entry in the list's adapter; a null adapter counts as zero.
        until("the purchase in the history") { (list.adapter?.itemCount ?: 0) == 1 }
        // The header's drifting images stop with the screen that they were on.
        val x = floating.x
        // Moves the looper one second of virtual time on; an animation still running would change
        // the view's x within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(x, floating.x)
    }
}
