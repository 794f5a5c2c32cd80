/*
 * Drives the cart sheet through a ScanScreen built on an AppRig. Each step clicks a real view or
 * feeds it synthetic touches, then polls with until, because the view model, the sheet's list and
 * the scanner's footer each update a moment apart. The first test builds a cart of milk and soda
 * and takes it down to empty, checking the view model's rows, the footer's count text and the
 * sheet's total after every step. The second checks that the item menu's title is the same after
 * the activity is recreated. The private helpers texts and chips flatten a view tree into the
 * strings it shows, and swipeLeft feeds the list a drag gesture.
 */
package se.meldenia.scanandpay.ui.scan.cart

import android.content.DialogInterface
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.inWindow
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreen
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.MILK
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.SODA
import se.meldenia.scanandpay.ui.scan.cart.popup.CartOptionsMenuFragment
import se.meldenia.scanandpay.ui.scan.cart.popup.ItemMenuPopupFragment

/**
 * The cart sheet over the scanner: + and − on a row, a swipe that deletes a row and emptying the
 * cart from the options menu, with the scanner's cart footer and the sheet's total following.
 */
@RunWith(RobolectricTestRunner::class)
class CartBottomSheetFragmentTest {
    /**
     * One rig per test instance: JUnit makes a new instance for each test, and tearDown closes the
     * rig after each one.
     */
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    /**
     * Collects every TextView's text in the subtree, depth first, and a Chip counts as a TextView.
     * Callers match whole strings with contains, so a footer count of "2" needs a text that is
     * exactly "2".
     */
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
        // Waits until both scans have reached the footer before opening the cart through the
        // footer's button.
        screen.until({ texts(footer) }) { it.contains("2") }

        footer.findViewById<View>(R.id.cart_button).performClick()
        val cart = screen.shown<CartBottomSheetFragment>()
        val list = cart.requireView().findViewById<RecyclerView>(R.id.product_list)
        // The row as the list shows it, once the list has laid out the adapter's latest rows.
        fun holder(ean: String): RecyclerView.ViewHolder = screen.until({
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .firstOrNull { cart.adapter.currentList[it.absoluteAdapterPosition].ean == ean }
                ?.takeUnless { list.hasPendingAdapterUpdates() || list.isLayoutRequested }
        }) { it != null }!!
        // The sheet's list follows the cart a moment later (its rows are completed off the main thread).
        fun shown(ean: String, n: Int) = screen.until({ cart.adapter.currentList.firstOrNull { it.ean == ean }?.numberOfItems }) { it == n }
        // Reads the view model rather than the list and gives 0 when there is no cart or no row
        // for the ean, which is how the swiped-away soda is later seen.
        fun count(ean: String) = screen.scan.viewModel.cart.value?.rows?.firstOrNull { it.ean == ean }?.numberOfItems ?: 0

        holder(MILK).itemView.findViewById<View>(R.id.add).performClick()
        screen.until({ count(MILK) }) { it == 2 }
        screen.until({ texts(footer) }) { it.contains("3") }
        val total = cart.requireView().findViewById<TextView>(R.id.total_price)
        screen.until({ total.text.toString() }) { it.startsWith("40,70") } // 2 × 14,90 + 9,90 + 1,00 deposit

        // Waits for the adapter to show 2 before the chips are read, so that holder does not
        // return the row as it was before the add.
        shown(MILK, 2)
        // A row names its content labels on its chips; a row without labels shows none.
        screen.until({ chips(holder(MILK).itemView) }) { it == listOf("Mjölk") }
        // Read without waiting: holder has already waited for layout, and the soda row has no
        // labels that could appear later.
        assertEquals(emptyList<String>(), chips(holder(SODA).itemView))
        holder(MILK).itemView.findViewById<View>(R.id.subtract).performClick()
        screen.until({ count(MILK) }) { it == 1 }
        screen.until({ texts(footer) }) { it.contains("2") }
        // 14,90 + 9,90 + 1,00 deposit once the second milk is gone.
        screen.until({ total.text.toString() }) { it.startsWith("25,80") }

        // The list must catch up before holder(SODA) is called, or the swipe could land on a row
        // that is about to be rebound.
        shown(MILK, 1)
        list.swipeLeft(holder(SODA).itemView)
        screen.until({ count(SODA) }) { it == 0 }
        screen.until({ texts(footer) }) { it.contains("1") }
        // Only the milk is left, at 14,90; the soda's deposit goes with it.
        screen.until({ total.text.toString() }) { it.startsWith("14,90") }

        cart.requireView().findViewById<View>(R.id.cart_options_button).performClick()
        // Lets the options menu fragment be added before it is looked up; single fails if there is
        // none, or more than one.
        screen.step()
        val options = cart.childFragmentManager.fragments.filterIsInstance<CartOptionsMenuFragment>().single()
        val removeAll = options.requireView().findViewById<View>(R.id.item_remove)
        // "Ta bort alla" lies in the window, where the user taps it.
        screen.until({ removeAll.height }) { it > 0 }
        assertTrue(removeAll.inWindow() && removeAll.findViewById<TextView>(R.id.title).inWindow())
        removeAll.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.until({ screen.scan.viewModel.cart.value?.rows.orEmpty() }) { it.isEmpty() }
        screen.until({ screen.fragments.any { it is CartBottomSheetFragment } }) { !it }
        // After the cart is emptied and the sheet has closed, navigation is back on the scan
        // fragment.
        assertEquals(R.id.scanFragment, screen.nav.currentDestination!!.id)
        screen.until({ texts(footer) }) { it.contains("0") }
    }

    @Test
    fun theItemMenuShowsTheSameRowAfterTheActivityIsRecreated() {
        val screen = ScanScreen(rig).open()
        screen.scanProduct(MILK)
        screen.scan.requireView().findViewById<View>(R.id.cart_button).performClick()
        val list = screen.shown<CartBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.product_list)
        // until returns the first non-null match, so this clicks the options button of the only
        // row.
        screen.until({ list.findViewById<View>(R.id.itemOptions) }) { it != null }!!.performClick()
        // Looks up the sheet and its popup again on every poll, since recreating the activity
        // replaces the fragment instances; it gives null until the popup's title view exists.
        fun menuTitle() = screen.until({
            screen.fragments.filterIsInstance<CartBottomSheetFragment>().singleOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ItemMenuPopupFragment>()?.singleOrNull()?.view?.findViewById<TextView>(R.id.itemOptionsTitle)?.text?.toString()
        }) { it != null }
        val title = menuTitle()
        assertTrue(title!!.isNotEmpty())

        screen.activity.recreate()
        screen.step()
        // The recreated popup must show exactly the same text as before, which was checked to be
        // non-empty.
        assertEquals(title, menuTitle())
    }

    /** The texts of the content-label chips that [v] shows. */
    private fun chips(v: View): List<String> = when {
        // A subtree that is not visible gives no chips, so a hidden chip group counts as no
        // labels.
        v.visibility != View.VISIBLE -> emptyList()
        v is Chip -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { chips(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger put on the shown part of [row] and drawn to the left across most of the list, as touch events reach the list. */
    private fun RecyclerView.swipeLeft(row: View) {
        val shown = Rect()
        assertTrue("the row shows in the window", row.getGlobalVisibleRect(shown))
        // getGlobalVisibleRect gives the row's shown part relative to the window's root view;
        // subtracting the list's top in the window turns the part's centre into a y inside the
        // list.
        val y = shown.exactCenterY() - IntArray(2).also(::getLocationInWindow)[1]
        val start = SystemClock.uptimeMillis()
        // Step n comes n × 20 ms after the down event, at x = width × (0.9 − 0.08n). That runs
        // from 90% of the width at step 0 to 10% at step 10, a drag across 80% of the list in 200
        // ms. Each event is dispatched to the list and then recycled.
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 20L, action, width * (0.9f - step * 0.08f), y, 0)
            .also { dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
    }
}
