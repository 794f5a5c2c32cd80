package se.meldenia.scanandpay.ui.checkout.cancelled

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.SODA
import se.meldenia.scanandpay.ui.checkout.cartOf
import se.meldenia.scanandpay.ui.checkout.shown
import se.meldenia.scanandpay.ui.checkout.until

/** A purchase cancelled from the scan screen: the cancelled screen for the store's checkout process. */
@RunWith(RobolectricTestRunner::class)
class CheckoutCancelledFragmentTest {

    @Test
    fun aCancelledPurchaseShowsTheCancelledScreenForAnExitCodeStore() = AppRig().use { rig ->
        val activity = cartOf(rig, SODA).get()
        val nav = rig.nav(activity)

        nav.navigate(R.id.cancelPurchaseBottomSheetDialog)
        until("the cancel sheet") { nav.currentDestination?.id == R.id.cancelPurchaseBottomSheetDialog }
        activity.shown<DialogFragment>().requireDialog().findViewById<View>(R.id.yes_cancel_purchase).performClick()
        until("the cancelled screen") { nav.currentDestination?.id == R.id.checkoutCancelledFragment }
        val cancelled = activity.shown<CheckoutCancelledFragment>().requireView()
        // The store checks out by exit code: no QR unlock and no hint for it.
        until("the store's checkout process bound") { cancelled.findViewById<View>(R.id.hint).visibility == View.GONE }
        assertEquals(View.GONE, cancelled.findViewById<View>(R.id.unlock_qr).visibility)
    }
}
