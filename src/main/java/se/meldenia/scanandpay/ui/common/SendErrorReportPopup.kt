/*
 * Shows a dialog asking whether to send an error report and hands the choice back as an Int. The
 * result goes into the saved-state handle of the navigation back stack entry that is current when
 * the view is created, under ERROR_REPORT_POPUP_RESULT. Send writes RESULT_SEND. Dismiss writes
 * RESULT_DISMISS_PERMANENT only when the switch is unchecked; otherwise it writes nothing. Both
 * buttons close the dialog.
 */
package se.meldenia.scanandpay.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.findNavController
import se.meldenia.scanandpay.module.databinding.SnpDialogSendErrorReportBinding

class SendErrorReportPopup : PopupDialogFragment() {

    companion object {
        const val ERROR_REPORT_POPUP_RESULT = "error_popup_result"
        const val RESULT_SEND = 0
        const val RESULT_DISMISS_PERMANENT = 1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                window?.let {
                    // Requests dark status bar icons, suited to a light background behind them.
                    WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars =
                            true
                }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = SnpDialogSendErrorReportBinding.inflate(inflater, container, false)
        binding.errorReportMessage.setOnApplyWindowInsetsListener(
                ApplyStatusBarTopMarginInsetListener()
        )
        val currentBackstackEntry = findNavController().currentBackStackEntry
        // Stays null when there is no current entry; the buttons then only dismiss.
        val resultObserver = currentBackstackEntry?.savedStateHandle?.getLiveData<Int>(ERROR_REPORT_POPUP_RESULT)

        binding.errorReportSend.setOnClickListener {
            resultObserver?.value = RESULT_SEND
            dismiss()
        }

        binding.errorReportDismiss.setOnClickListener {
            // With the switch checked, dismissing leaves the result key untouched, so observers
            // receive no new value.
            if (!binding.errorReportSwitch.isChecked) resultObserver?.value = RESULT_DISMISS_PERMANENT
            dismiss()
        }

        return binding.root
    }
}
