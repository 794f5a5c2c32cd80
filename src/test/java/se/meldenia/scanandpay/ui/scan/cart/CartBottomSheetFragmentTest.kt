package se.meldenia.scanandpay.ui.scan.cart

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreen
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.MILK
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.SODA
import se.meldenia.scanandpay.ui.scan.cart.popup.CartOptionsMenuFragment

/**
 * The cart sheet over the scanner: + and − on a row, a swipe that deletes a row and emptying the
 * cart from the options menu, with the scanner's cart footer and the sheet's total following.
 */
@RunWith(RobolectricTestRunner::class)
class CartBottomSheetFragmentTest {
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun plusMinusSwipeAndEmptyChangeTheCartAndTheFooterFollows() {
        val screen = ScanScreen(rig).open()
        screen.scanProduct(MILK)
        screen.scanProduct(SODA)
        val footer = screen.scan.requireView().findViewById<View>(R.id.footer_cart)
        screen.until({ texts(footer) }) { it.contains("2") }

        footer.findViewById<View>(R.id.cart_button).performClick()
        val cart = screen.shown<CartBottomSheetFragment>()
        val list = cart.requireView().findViewById<RecyclerView>(R.id.product_list)
        fun holder(ean: String): RecyclerView.ViewHolder = screen.until({
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .firstOrNull { cart.adapter.currentList[it.absoluteAdapterPosition].ean == ean }
        }) { it != null }!!
        // The sheet's list follows the cart a moment later (its rows are completed off the main thread).
        fun shown(ean: String, n: Int) = screen.until({ cart.adapter.currentList.firstOrNull { it.ean == ean }?.numberOfItems }) { it == n }
        fun count(ean: String) = screen.scan.viewModel.cart.value?.rows?.firstOrNull { it.ean == ean }?.numberOfItems ?: 0

        holder(MILK).itemView.findViewById<View>(R.id.add).performClick()
        screen.until({ count(MILK) }) { it == 2 }
        screen.until({ texts(footer) }) { it.contains("3") }
        val total = cart.requireView().findViewById<TextView>(R.id.total_price)
        screen.until({ total.text.toString() }) { it.startsWith("40,70") } // 2 × 14,90 + 9,90 + 1,00 deposit

        shown(MILK, 2)
        holder(MILK).itemView.findViewById<View>(R.id.subtract).performClick()
        screen.until({ count(MILK) }) { it == 1 }
        screen.until({ texts(footer) }) { it.contains("2") }
        screen.until({ total.text.toString() }) { it.startsWith("25,80") }

        shown(MILK, 1)
        val swipe = list.swipeCallback()
        swipe.onSwiped(holder(SODA), ItemTouchHelper.LEFT)
        screen.until({ count(SODA) }) { it == 0 }
        screen.until({ texts(footer) }) { it.contains("1") }
        screen.until({ total.text.toString() }) { it.startsWith("14,90") }

        cart.requireView().findViewById<View>(R.id.cart_options_button).performClick()
        screen.step()
        val options = cart.childFragmentManager.fragments.filterIsInstance<CartOptionsMenuFragment>().single()
        options.requireView().findViewById<View>(R.id.item_remove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.until({ screen.scan.viewModel.cart.value?.rows.orEmpty() }) { it.isEmpty() }
        screen.until({ screen.fragments.any { it is CartBottomSheetFragment } }) { !it }
        assertEquals(R.id.scanFragment, screen.nav.currentDestination!!.id)
        screen.until({ texts(footer) }) { it.contains("0") }
    }

    /** The swipe-to-delete callback that the cart attached to its list (ItemTouchHelper keeps it). */
    private fun RecyclerView.swipeCallback(): ItemTouchHelper.Callback {
        val helper = (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }
}
