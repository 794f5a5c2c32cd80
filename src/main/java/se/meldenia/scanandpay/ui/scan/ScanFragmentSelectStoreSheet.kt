/*
 * Re-expands the select-store sheet; an already expanded sheet is hidden first so it opens again.
 */
package se.meldenia.scanandpay.ui.scan

import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

internal suspend fun resetSelectStoreSheet(sheet: BottomSheetBehavior<FragmentContainerView>) {
    if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) {
        sheet.state = BottomSheetBehavior.STATE_HIDDEN
        // The 100 ms pause gives the hidden state time to apply before expanding.
        delay(100)
    }
    sheet.state = BottomSheetBehavior.STATE_EXPANDED
}
