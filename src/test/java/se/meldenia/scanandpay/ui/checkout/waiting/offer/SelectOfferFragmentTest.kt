/*
 * Checks the offers screen's sum as a gift card and an optional discount change what is left to
 * pay. Each test builds a cart through checkoutOf, reads the cost TextView and polls it with
 * until, because prices arrive from the server off the main thread. The adapter's items are read
 * through reflection, so rows can be told apart as GiftCardItem or OfferItem by type, status and
 * name rather than by view content. Both tests end by checking that the pay button still lies
 * inside the window after the list has grown.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.inWindow
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.BREAD
import se.meldenia.scanandpay.ui.checkout.SODA
import se.meldenia.scanandpay.ui.checkout.checkoutOf
import se.meldenia.scanandpay.ui.checkout.shown
import se.meldenia.scanandpay.ui.checkout.until
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.ui.payment.components.OfferItem
import se.meldenia.scanandpay.remote.extenda.model.DiscountStatus

/** The first checkout screen: an optional discount switched on and a gift card typed in, and the sum left to pay. */
@RunWith(RobolectricTestRunner::class)
class SelectOfferFragmentTest {

    @Test
    fun anAddedGiftCardIsListedAndLeavesNothingToPay() = AppRig().use { rig ->
        val screen = checkoutOf(rig, SODA).get().shown<SelectOfferFragment>().requireView()
        val cost = screen.findViewById<TextView>(R.id.select_offer_confirm_checkout_cost)
        // startsWith lets the check ignore whatever the label shows after the amount.
        until("the soda's price and deposit to pay") { cost.text.startsWith("10,90") }
        val giftCardLabel = screen.findViewById<View>(R.id.select_offer_confirm_checkout_gift_card)
        assertFalse("no gift card row before a card", giftCardLabel.isShown)

        val input = screen.findViewById<TextInputLayout>(R.id.gift_card_input_field).editText!!
        // The card is submitted through the editor's done action, as the keyboard's done key would
        // submit it.
        input.setText("6000 0000 0000 0011")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val list = screen.findViewById<RecyclerView>(R.id.select_offer_recycler_view)
        val adapter = list.adapter as OfferGridAdapter
        until("the gift card in the list") { (0 until adapter.itemCount).any { item(adapter, it) is GiftCardItem } }
        // The card covers the whole 10,90, so the sum falls to 0,00 and the gift card row shows
        // the same amount negated.
        until("nothing left to pay") { cost.text.startsWith("0,00") }
        assertEquals("-10,90 kr", screen.findViewById<TextView>(R.id.select_offer_confirm_checkout_gift_card_amount).text.toString())
        assertTrue("the gift card row's label", giftCardLabel.isShown)
        assertTrue("the pay button within the window", screen.findViewById<View>(R.id.select_offer_confirm_payment_button).inWindow())
    }

    @Test
    fun anActivatedOptionalDiscountLowersTheSum() = AppRig().use { rig ->
        // A tapped phone is in touch mode: a tapped card takes no focus, so none falls to the gift card field.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val screen = checkoutOf(rig, BREAD).get().shown<SelectOfferFragment>().requireView()
        val cost = screen.findViewById<TextView>(R.id.select_offer_confirm_checkout_cost)
        // Bread starts at its campaign price of 25,00; the 20 % discount brings it to 20,00 (25,00
        // × 0.8).
        until("the bread's campaign price to pay") { cost.text.startsWith("25,00") }
        val list = screen.findViewById<RecyclerView>(R.id.select_offer_recycler_view)
        val adapter = list.adapter as OfferGridAdapter
        // discount() returns the position of the first OfferItem still INACTIVE, or null if there
        // is none. That position's view holder stays null until the RecyclerView has laid it out,
        // and this is what the wait below checks.
        fun discount() = (0 until adapter.itemCount).firstOrNull { (item(adapter, it) as? OfferItem)?.status == DiscountStatus.INACTIVE }
        until("the bread discount shown") { discount()?.let { list.findViewHolderForAdapterPosition(it) } != null }
        // The one discount that the stand-in's cart can take, its card tapped on, off and on again:
        // each answer of the server shows on the card (check box shown, no loader).
        fun card() = list.findViewHolderForAdapterPosition((0 until adapter.itemCount).first { (item(adapter, it) as? OfferItem)?.name == "20 % rabatt på bröd" })?.itemView
        // Each pair is the chosen state and the sum expected after the tap: on gives 20,00, off
        // returns to 25,00, and on again gives 20,00, so a second activation must work like the
        // first.
        for ((chosen, sum) in listOf(true to "20,00", false to "25,00", true to "20,00")) {
            card()!!.performClick()
            until(if (chosen) "20 % off the bread" else "the bread's campaign price again") { cost.text.startsWith(sum) }
            // The card's state is checked apart from the sum, with a 30-second bound. The checkbox
            // must be visible with the expected checked state and the loader hidden. card() is
            // called again on each pass because the list may rebind the row to another view.
            until("the card shown chosen: $chosen", 30_000) {
                card()?.let { it.findViewById<CheckBox>(R.id.offer_checkbox).run { isShown && isChecked == chosen } && !it.findViewById<View>(R.id.offer_loading).isShown } == true
            }
        }
        assertTrue("the pay button within the window", screen.findViewById<View>(R.id.select_offer_confirm_payment_button).inWindow())
    }

    /**
     * Reads the adapter's items field through reflection after making it accessible; position must
     * be below itemCount, or the list lookup throws.
     */
    private fun item(adapter: OfferGridAdapter, position: Int): Any? =
        (OfferGridAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<*>)[position]
}
