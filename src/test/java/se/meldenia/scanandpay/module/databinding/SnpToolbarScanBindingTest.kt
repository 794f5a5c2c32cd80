/*
 * Inflates the scan toolbar layout, binds it through the generated binding implementation, and
 * checks two things: the text bound to the store label, and that three button clicks reach a
 * ScannerToolbarListener. Bound values only reach the views after executePendingBindings, so each
 * label assertion comes right after that call.
 */
package se.meldenia.scanandpay.module.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.common.ScannerToolbarListener

@RunWith(RobolectricTestRunner::class)
class SnpToolbarScanBindingTest {

    @Test
    fun toolbarShowsTheStoreNameOrAskForOneAndHandsClicksToTheListener() {
        // The layout's Material widgets need a Material Components theme to inflate, so the
        // application context is wrapped with one first.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Bound as the module's DataBinderMapperImpl binds this layout's root tag.
        val binding = SnpToolbarScanBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.snp_toolbar_scan, null))
        val calls = mutableListOf<String>()
        binding.listener = object : ScannerToolbarListener {
            override fun onStoreButtonClicked() { calls += "store" }
            override fun onMenuClicked() { calls += "menu" }
            override fun onCloseClicked() { calls += "close" }
        }
        binding.showCloseButton = true
        binding.executePendingBindings()
        // Before any storeName is set, the label shows the no-store string resource instead of a
        // name.
        assertEquals(context.getString(R.string.snp_scan_no_store_selected), binding.changeStoreLabel.text.toString())

        binding.storeName = "Coop Konsum Centrum"
        binding.executePendingBindings()
        assertEquals("Coop Konsum Centrum", binding.changeStoreLabel.text.toString())

        binding.changeStoreButton.performClick()
        binding.root.findViewById<android.view.View>(R.id.menu_icon_button).performClick()
        binding.closeButton.performClick()
        // The list keeps call order, so this checks that each button reached its own listener
        // method exactly once and in click order.
        assertEquals(listOf("store", "menu", "close"), calls)
    }
}
