package se.meldenia.scanandpay.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebViewClient
import android.widget.PopupWindow
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogBatteryWarningBinding
import se.meldenia.scanandpay.module.databinding.SnpDialogWebviewBinding
import se.meldenia.scanandpay.module.databinding.SnpDialogWifiSuggestionBinding

/**
 * Shows the app's dialogs and popups.
 */
object DialogUtil {

    /**
     * A message dialog with a positive button and, when a neutral listener is given, a cancel
     * button that calls it.
     */
    fun createAndShowDialog(
        context: Context,
        titleId: Int? = null,
        messageId: Int,
        positiveButtonMessageId: Int,
        positiveListener: DialogInterface.OnClickListener,
        neutralListener: DialogInterface.OnClickListener? = null
    ) {
        MaterialAlertDialogBuilder(context).apply {
            titleId?.let { setTitle(it) }
            setMessage(messageId)
            setPositiveButton(positiveButtonMessageId, positiveListener)
            neutralListener?.let { setNeutralButton(R.string.snp_scan_dialog_link_cancel, it) }
        }.show()
    }

    /**
     * The low-battery warning, over the middle of the anchor until its close button is pressed.
     */
    fun showBatteryWarning(anchor: View, context: Context) {
        val binding = SnpDialogBatteryWarningBinding.inflate(LayoutInflater.from(context))
        val popup = popupOf(binding.root)
        binding.batteryWarningCloseButton.setOnClickListener { popup.dismiss() }
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    /**
     * Suggests connecting to the store's Wi-Fi. Connect calls onConnect; either button closes the
     * popup, and closing calls onDismiss.
     */
    fun showWifiDialog(window: Window, onConnect: () -> Unit, onDismiss: () -> Unit) {
        val binding = SnpDialogWifiSuggestionBinding.inflate(LayoutInflater.from(window.context))
        val popup = popupOf(binding.root)
        popup.setOnDismissListener { onDismiss() }
        binding.connectButton.setOnClickListener {
            onConnect()
            popup.dismiss()
        }
        binding.closeButton.setOnClickListener { popup.dismiss() }
        popup.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    /**
     * The page at url, in a dialog.
     */
    fun createAndShowWebDialog(activity: Activity, url: String) {
        val binding = SnpDialogWebviewBinding.inflate(LayoutInflater.from(activity))
        // Links open inside the dialog, not in a browser.
        binding.dialogWebView.webViewClient = WebViewClient()
        binding.dialogWebView.loadUrl(url)
        MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .show()
    }

    private fun popupOf(view: View) = PopupWindow(
        view,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )
}
