/*
 * Gives bottom sheet dialog fragments a sheet that fills the whole screen and opens fully
 * expanded. Subclasses inherit this by extending the open class. Once the view exists, the
 * fragment finds Material's sheet container, stretches it to full height, and forces its behavior
 * into the expanded state.
 */
package se.meldenia.scanandpay.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog. The resize
        // runs before the superclass call.
        createFullScreen(dialog as BottomSheetDialog)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun createFullScreen(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        // If the Material container id is not found, the sheet keeps its default size and state.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams



            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

            // The peek height is set 100 pixels above the display height, so for example a 2000 px
            // screen gives 2100. Even the collapsed state then covers the whole screen.
            behavior.peekHeight = resources.displayMetrics.heightPixels + 100
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }
}
