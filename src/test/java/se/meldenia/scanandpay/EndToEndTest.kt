/*
 * Drives one purchase through the module's screens under Robolectric, with AppRig providing the
 * server and the activity. Most steps act on a view or a view model, then wait with until for the
 * destination or a value to change. Steps that would need a camera, a location or another app are
 * played directly. The store is chosen by id, the barcode goes straight to the scan view model,
 * and a BankID activity is registered with the package manager. The server's kobe() settles the
 * payment, after the test has shown that it stays pending.
 */
package se.meldenia.scanandpay

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment
import se.meldenia.scanandpay.ui.purchase.PurchasesFragment
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment
import se.meldenia.scanandpay.ui.checkout.SODA
import se.meldenia.scanandpay.ui.checkout.STORE
import se.meldenia.scanandpay.ui.checkout.completed.components.BarcodeImageView
import se.meldenia.scanandpay.ui.checkout.shown
import se.meldenia.scanandpay.ui.checkout.until
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment

/**
 * The whole purchase through the program's own start: the first-run guide, BankID on this device
 * against the stand-in sign-in, the store, a scanned product, the cart's checkout, the payment
 * that stays unpaid until the test settles it, the exit code and the purchase history.
 */
@RunWith(RobolectricTestRunner::class)
class EndToEndTest {

    @Test
    fun aMemberBuysAProductFromTheFirstStartToThePurchaseHistory() = AppRig().use { rig ->
        ShadowChoreographer.setPaused(true)
        val controller = rig.launch()
        val activity = controller.get()
        val nav = rig.nav(activity)
        assertEquals(R.id.guideFragment, nav.currentDestination?.id)

        // A BankID app on this device, for the login screen's BankID link.
        val bankId = ComponentName("standin.bankid", "standin.bankid.BankIdActivity")
        // Registered with a bankid-scheme VIEW filter, so that the login screen's intent resolves
        // to an activity.
        shadowOf(rig.context.packageManager).addActivityIfNotPresent(bankId)
        shadowOf(rig.context.packageManager).addIntentFilterForActivity(
            bankId, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("bankid") }
        )
        activity.findViewById<View>(R.id.login_btn).performClick()
        until("the login screen") { nav.currentDestination?.id == R.id.loginFragment }
        until("the BankID app started") { shadowOf(activity).peekNextStartedActivity()?.data?.scheme == "bankid" }
        // Consumes the started intent. Pausing and resuming then plays the return from the BankID
        // app.
        shadowOf(activity).nextStartedActivity
        controller.pause().resume()
        until("the scan screen") { nav.currentDestination?.id == R.id.scanFragment }

        val scan = activity.shown<ScanFragment>()
        // The store is selected by its id rather than by location, and the barcode is passed in
        // rather than scanned.
        scan.viewModel.selectStore(STORE)
        until("the store") { scan.viewModel.store.value?.documentId == STORE }
        scan.viewModel.onBarcodeScanned(SODA)
        until("the soda in the cart") { scan.viewModel.cart.value?.numberOfItems == 1 }
        nav.navigate(R.id.cartBottomSheetFragment)
        until("the cart") { nav.currentDestination?.id == R.id.cartBottomSheetFragment }
        val cart = activity.shown<CartBottomSheetFragment>()
        cart.requireDialog().findViewById<View>(R.id.checkout_button).performClick()
        until("the offers screen") { nav.currentDestination?.id == R.id.selectVoucherFragment }

        activity.shown<SelectOfferFragment>().requireView().findViewById<View>(R.id.select_offer_confirm_payment_button).performClick()
        until("the payment screen") { nav.currentDestination?.id == R.id.paymentFragment }
        // Three seconds of wall-clock time without settlement must leave the payment screen in
        // place.
        val end = System.currentTimeMillis() + 3_000
        until("three seconds unpaid") { System.currentTimeMillis() > end }
        assertEquals(R.id.paymentFragment, nav.currentDestination?.id)

        // The rule returns true for whatever three arguments it is given.
        rig.server.kobe().settleWith { _, _, _ -> true }
        until("the completed screen") { nav.currentDestination?.id == R.id.checkoutCompletedFragment }
        val barcode = activity.shown<CheckoutCompletedFragment>().requireView().findViewById<BarcodeImageView>(R.id.barcode)
        // The completed screen fills the barcode view with the exit code, so the test waits for
        // its content to be set.
        until("the exit code") { barcode.content != null }

        nav.navigate(R.id.purchasesFragment)
        val list = activity.shown<PurchasesFragment>().requireView().findViewById<RecyclerView>(R.id.purchases)
        // Exactly one purchase is expected, the one just made.
        until("the purchase in the history") { (list.adapter?.itemCount ?: 0) == 1 }
    }
}
