/*
 * Returns the sheet behavior of the fragment's dialog, or null when the dialog is missing or is
 * not a BottomSheetDialog.
 */
package se.meldenia.scanandpay.util.extensions

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.getBehavior() : BottomSheetBehavior<FrameLayout>? {
    return (dialog as? BottomSheetDialog)?.behavior
}
