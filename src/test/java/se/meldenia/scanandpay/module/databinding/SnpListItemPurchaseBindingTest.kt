/*
 * Binds a purchase row, then checks that store, date and sum are shown and that a click on the
 * root passes the bound PurchaseItem to the listener.
 */
package se.meldenia.scanandpay.module.databinding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.purchase.components.OnPurchaseClickedListener
import se.meldenia.scanandpay.ui.purchase.components.PurchaseItem
import se.meldenia.scanandpay.util.extensions.asDateString

@RunWith(RobolectricTestRunner::class)
class SnpListItemPurchaseBindingTest {

    @Test
    fun rowShowsStoreDateAndSumAndHandsTheClickedPurchaseOn() {
        // Fixes the default locale, so the comma in "123,50 kr" below comes from the binding's own
        // formatting rather than from the machine's locale.
        Locale.setDefault(Locale.US)
        val root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(R.layout.snp_list_item_purchase, null)
        // Bound as the module's DataBinderMapperImpl binds this layout's root tag.
        val binding = SnpListItemPurchaseBindingImpl(null, root)
        // The sum is in hundredths: 12350 becomes 123,50 kr.
        val purchase = PurchaseItem("receipt-1", Date(1_700_000_000_000), "Store 7", 12350, true)
        var clicked: PurchaseItem? = null
        binding.viewModel = purchase
        binding.purchaseClickedListener = object : OnPurchaseClickedListener {
            override fun onPurchaseClicked(purchase: PurchaseItem) { clicked = purchase }
        }
        // There is no lifecycle owner, so executePendingBindings applies the plain fields at once.
        binding.executePendingBindings()

        assertEquals("Store 7", binding.storeName.text.toString())
        // Compares with the same asDateString extension, so the test does not depend on the date
        // format.
        assertEquals(purchase.created.asDateString(), binding.date.text.toString())
        assertEquals("123,50 kr", binding.textView2.text.toString())

        binding.root.performClick()
        // assertSame shows the listener gets the bound instance itself, not a copy.
        assertSame(purchase, clicked)
    }
}
