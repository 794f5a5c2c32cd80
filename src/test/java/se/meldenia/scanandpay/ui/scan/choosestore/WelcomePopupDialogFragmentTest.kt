/*
 * Opens the scan screen through ScanScreenSteps and checks the welcome popup and the welcome
 * bottom sheet that follow starting a scan in a store. The first test counts navigations to the
 * popup's destination with a listener added before any store is chosen, so a second start in the
 * same store must add none. The second test starts with no location, picks a store through its map
 * marker and reads the popup's general texts. Every step waits with await, because dialogs and
 * sheets settle only after the click that opens them.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.await
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.current
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.expanded
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.scanFragment
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.texts
import se.meldenia.scanandpay.ui.scan.components.StoreClusterItem

/** A store's welcome popup shows when its version is new to the user, then the welcome sheet. */
@RunWith(RobolectricTestRunner::class)
class WelcomePopupDialogFragmentTest {
    /**
     * One rig per test instance, closed after each test.
     */
    private val rig = AppRig()

    @After
    fun close() = rig.close()

    @Test
    fun theWelcomePopupShowsOncePerVersionAndTheWelcomeSheetEachTime() {
        val activity = ScanScreenSteps.openScanScreen(rig)
        val popups = mutableListOf<Int>()
        // Records each arrival at the popup destination; only the count is checked, at the end.
        rig.nav(activity).addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.welcomePopupDialogFragment) popups += destination.id
        }

        ScanScreenSteps.startScanInShownStore(activity, ScanScreenSteps.openNearestStoreDetails(activity))
        await(activity) { current(activity) is WelcomePopupDialogFragment }
        val popup = current(activity) as WelcomePopupDialogFragment
        val shown = texts(popup.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Välkommen", "Skanna och betala")))
        // Dismissing the popup leads on to the scan fragment with the welcome sheet expanded.
        popup.dismiss()
        val scan = scanFragment(activity)
        await(activity) { current(activity) is ScanFragment && expanded(scan.binding.welcomeToStoreBottomSheet) }

        // The same store again, its popup version unchanged: only the welcome sheet.
        await(activity) { !expanded(scan.binding.welcomeToStoreBottomSheet) }
        (scan.childFragmentManager.findFragmentById(R.id.choose_store_bottom_sheet) as ChooseStoreBottomSheetFragment)
            .onChooseStoreClicked()
        // Choosing a store again opens the map sheet from the scan fragment.
        await(activity) { current(activity) is MapBottomSheetDialogFragment }
        val map = current(activity) as MapBottomSheetDialogFragment
        // Waits for the details sheet to expand before the scan is started from it.
        await(activity) { map.view?.findViewById<android.view.View>(R.id.store_details_sheet)?.let(::expanded) == true }
        ScanScreenSteps.startScanInShownStore(activity, map)
        await(activity) { expanded(scan.binding.welcomeToStoreBottomSheet) }
        // One popup across both starts: the second start showed only the welcome sheet.
        assertEquals(1, popups.size)
    }

    @Test
    fun aStoreWithoutWelcomeDataIsWelcomedInGeneralWords() {
        // With at = null there is no location fix, so the choose-store sheet expands and the store
        // is picked by hand.
        val activity = ScanScreenSteps.openScanScreen(rig, at = null)
        val scan = scanFragment(activity)
        await(activity) { expanded(scan.binding.chooseStoreBottomSheet) }
        (scan.childFragmentManager.findFragmentById(R.id.choose_store_bottom_sheet) as ChooseStoreBottomSheetFragment)
            .onChooseStoreClicked()
        await(activity) { current(activity) is MapBottomSheetDialogFragment }
        val map = current(activity) as MapBottomSheetDialogFragment
        // Picks store-vasastan the way a tap on its map marker would.
        map.onClusterItemClick(StoreClusterItem("store-vasastan", LatLng(0.0, 0.0), "store-vasastan"))
        await(activity) { map.view?.findViewById<android.view.View>(R.id.store_details_sheet)?.let(::expanded) == true }
        ScanScreenSteps.startScanInShownStore(activity, map)
        // Even with no welcome data for this store, the popup still shows, worded in general
        // terms.
        await(activity) { current(activity) is WelcomePopupDialogFragment }
        val shown = texts((current(activity) as WelcomePopupDialogFragment).requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Välkommen", "Handla med mobilen")) && shown.any { it.startsWith("Skanna varorna") })
    }
}
