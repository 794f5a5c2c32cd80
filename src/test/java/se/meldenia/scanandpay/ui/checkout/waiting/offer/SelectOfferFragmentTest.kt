package se.meldenia.scanandpay.ui.checkout.waiting.offer

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
        until("the soda's price and deposit to pay") { cost.text.startsWith("10,90") }
        val giftCardLabel = screen.findViewById<View>(R.id.select_offer_confirm_checkout_gift_card)
        assertFalse("no gift card row before a card", giftCardLabel.isShown)

        val input = screen.findViewById<TextInputLayout>(R.id.gift_card_input_field).editText!!
        input.setText("6000 0000 0000 0011")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val list = screen.findViewById<RecyclerView>(R.id.select_offer_recycler_view)
        val adapter = list.adapter as OfferGridAdapter
        until("the gift card in the list") { (0 until adapter.itemCount).any { item(adapter, it) is GiftCardItem } }
        until("nothing left to pay") { cost.text.startsWith("0,00") }
        assertEquals("-10,90 kr", screen.findViewById<TextView>(R.id.select_offer_confirm_checkout_gift_card_amount).text.toString())
        assertTrue("the gift card row's label", giftCardLabel.isShown)
        assertTrue("the pay button within the window", screen.findViewById<View>(R.id.select_offer_confirm_payment_button).inWindow())
    }

    @Test
    fun anActivatedOptionalDiscountLowersTheSum() = AppRig().use { rig ->
        val screen = checkoutOf(rig, BREAD).get().shown<SelectOfferFragment>().requireView()
        val cost = screen.findViewById<TextView>(R.id.select_offer_confirm_checkout_cost)
        until("the bread's campaign price to pay") { cost.text.startsWith("25,00") }
        val list = screen.findViewById<RecyclerView>(R.id.select_offer_recycler_view)
        val adapter = list.adapter as OfferGridAdapter
        fun discount() = (0 until adapter.itemCount).firstOrNull { (item(adapter, it) as? OfferItem)?.status == DiscountStatus.INACTIVE }
        until("the bread discount shown") { discount()?.let { list.findViewHolderForAdapterPosition(it) } != null }
        list.findViewHolderForAdapterPosition(discount()!!)!!.itemView.findViewById<View>(R.id.offer_checkbox).performClick()
        until("20 % off the bread") { cost.text.startsWith("20,00") }
        assertTrue("the pay button within the window", screen.findViewById<View>(R.id.select_offer_confirm_payment_button).inWindow())
    }

    private fun item(adapter: OfferGridAdapter, position: Int): Any? =
        (OfferGridAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<*>)[position]
}
