/*
 * Reacts to a broadcast intent on the scan screen: only a low-battery action with isCoopMini set
 * gives feedback through the view model and shows a battery warning.
 */
package se.meldenia.scanandpay.ui.scan

import android.content.Context
import android.content.Intent
import se.meldenia.scanandpay.util.DialogUtil

internal class ScanFragmentBatteryLowLambda(
    private val fragment: ScanFragment
) : (Intent, Context, Boolean) -> Unit {
    override fun invoke(safeIntent: Intent, safeContext: Context, isCoopMini: Boolean) {
        if (safeIntent.action != Intent.ACTION_BATTERY_LOW || !isCoopMini) return

        fragment.viewModel.doFeedback(false, true)
        // Posting queues the dialog on the container's UI thread instead of showing it directly
        // from the receiver callback.
        fragment.binding.mainContainer.post {
            DialogUtil.showBatteryWarning(fragment.binding.mainContainer, safeContext)
        }
    }
}
