package se.meldenia.scanandpay.ui.checkout.waiting

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment
import se.meldenia.scanandpay.ui.checkout.BEER
import se.meldenia.scanandpay.ui.checkout.checkoutOf
import se.meldenia.scanandpay.ui.checkout.shown
import se.meldenia.scanandpay.ui.common.QrCodeImageView
import se.meldenia.scanandpay.ui.checkout.until

/**
 * The exit control that the checkout asks for an age-limited product: the control's QR code until
 * the staff finish it; a completed control goes on to the payment, an updated cart back to the
 * offers screen and its cart-updated sheet.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationFragmentTest {

    @Test
    fun anAgeControlShowsTheControlCodeAndACompletedControlGoesOnToPayment() = AppRig().use { rig ->
        val activity = checkoutOf(rig, BEER).get()
        val nav = rig.nav(activity)
        activity.shown<SelectOfferFragment>().requireView().findViewById<View>(R.id.select_offer_confirm_payment_button).performClick()
        until("the verification screen") { nav.currentDestination?.id == R.id.verificationFragment }
        val qr = activity.shown<VerificationFragment>().requireView().findViewById<QrCodeImageView>(R.id.verification_qr)
        until("the control code") { qr.content?.matches(Regex("7\\d{3}")) == true }
        // Drawn at the view's own size, scaled up from a code rendered at half of it.
        until("the control code drawn", 10_000) {
            val code = (qr.drawable as? BitmapDrawable)?.bitmap
            code != null && code.width < qr.width && (0 until code.width).any { code.getPixel(it, code.height / 2) == Color.BLACK }
        }

        rig.server.finishControls("Completed")
        until("the payment screen") { nav.currentDestination?.id == R.id.paymentFragment }
    }

    @Test
    fun anUpdatedCartAtTheControlShowsTheCartUpdatedSheetWhoseCancelEndsTheCheckout() = AppRig().use { rig ->
        val activity = checkoutOf(rig, BEER).get()
        val nav = rig.nav(activity)
        activity.shown<SelectOfferFragment>().requireView().findViewById<View>(R.id.select_offer_confirm_payment_button).performClick()
        until("the verification screen") { nav.currentDestination?.id == R.id.verificationFragment }

        rig.server.finishControls("Updated")
        until("the cart-updated sheet") { nav.currentDestination?.id == R.id.cartUpdatedBottomSheetDialogFragment }
        val sheet = activity.shown<DialogFragment>()
        assertNotNull(sheet.requireDialog().findViewById<View>(R.id.cart_updated_message))
        sheet.requireDialog().findViewById<View>(R.id.cart_updated_cancel).performClick()
        until("back on the scan screen") { nav.currentDestination?.id == R.id.scanFragment }
    }
}
