package se.meldenia.scanandpay.ui.scan.choosestore

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.inWindow
import se.meldenia.scanandpay.screenRect
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.await
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.current
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.expanded
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.scanFragment
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.texts

/** Choosing the store from the scan screen: by location, from the map's search sheet, and its details sheet. */
@RunWith(RobolectricTestRunner::class)
class ChooseStoreTest {
    private val rig = AppRig()

    @After
    fun close() = rig.close()

    @Test
    fun theOneStoreNearTheDeviceIsShownWithItsDetailsAndStartsTheScan() {
        val activity = ScanScreenSteps.openScanScreen(rig)
        val map = ScanScreenSteps.openNearestStoreDetails(activity)

        val details = map.requireView().findViewById<View>(R.id.store_details_sheet)
        assertTrue(texts(details).toString(), texts(details).contains("Scan & Pay Södermalm") && texts(details).any { it.startsWith("Götgatan 48") })
        // The map's title and close button sit above the map; the details' labels within the window.
        val root = map.requireView()
        fun bottom(id: Int) = root.findViewById<View>(id).let { IntArray(2).also(it::getLocationInWindow)[1] + it.height }
        assertTrue(listOf(R.id.bottom_sheet_choose_store_title, R.id.bottom_sheet_close_button).all { bottom(it) <= root.findViewById<View>(R.id.map_container).top })
        assertTrue(texts(details).containsAll(listOf("Adress", "Öppettider")) && listOf(R.id.store_address_label, R.id.opening_hours_label).all { bottom(it) <= root.height })

        ScanScreenSteps.startScanInShownStore(activity, map)
        val scan = scanFragment(activity)
        assertEquals("store-sodermalm", scan.viewModel.store.value?.documentId)
        await(activity) { !expanded(scan.binding.chooseStoreBottomSheet) }
    }

    @Test
    fun aStoreFoundInTheSearchSheetIsShownWithItsDetails() {
        // No location fix: the map shows all stores and nothing is chosen for the user.
        val activity = ScanScreenSteps.openScanScreen(rig, at = null)
        val scan = scanFragment(activity)
        await(activity) { expanded(scan.binding.chooseStoreBottomSheet) }
        (scan.childFragmentManager.findFragmentById(R.id.choose_store_bottom_sheet) as ChooseStoreBottomSheetFragment)
            .onChooseStoreClicked()
        await(activity) { current(activity) is MapBottomSheetDialogFragment }
        val map = current(activity) as MapBottomSheetDialogFragment
        map.showSearchSheet(false)
        val search = map.requireView().findViewById<View>(R.id.search_sheet)
        val list = search.findViewById<RecyclerView>(R.id.search_store_list)
        await(activity) { list.adapter!!.itemCount > 1 && expanded(search) }
        // One sheet at a time, each on its own background: the details sheet waits below the window.
        val details = map.requireView().findViewById<View>(R.id.store_details_sheet)
        assertTrue(search.background != null && details.background != null && details.top >= map.requireView().height)

        val input = search.findViewById<EditText>(R.id.search_store_input)
        input.setText("Konsum Xyz")
        await(activity) { texts(search).contains("Inga butiker hittades.") }
        // The no-result line stands in the window under the search field, not under the details sheet.
        val noResult = search.findViewById<View>(R.id.no_stores_found)
        await(activity) { noResult.height > 0 }
        assertTrue(noResult.inWindow() && !Rect.intersects(noResult.screenRect(), details.screenRect()))
        input.setText("Vasa")
        rig.idle()
        assertTrue(!texts(search).contains("Inga butiker hittades."))
        await(activity) { texts(list).contains("Scan & Pay Vasastan") }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Scan & Pay Vasastan") }
        row.performClick()

        await(activity) { expanded(details) && texts(details).any { it.startsWith("Odengatan 70") } }
        assertTrue(texts(details).contains("Scan & Pay Vasastan") && details.top <= search.top)
        // The details sheet takes the room its contents need and leaves the map above it in sight.
        assertTrue(details.inWindow() && details.top > map.requireView().findViewById<View>(R.id.map_container).top)
    }
}
