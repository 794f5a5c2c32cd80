/*
 * Shows a title-less dialog with a title and description, both read from its arguments under
 * `TITLE_KEY` and `DESCRIPTION_KEY`. The layout closes it through `onCloseDialogClicked`. Each
 * dismissal is forwarded to an optional listener set by the caller.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogOfferInfoBinding

class OfferInfoDialogFragment : DialogFragment() {

    private var binding: SnpDialogOfferInfoBinding? = null

    var onDismissListener: DialogInterface.OnDismissListener? = null

    companion object {
        const val TAG = "OfferInfoDialogFragment"
        const val TITLE_KEY = "title"
        const val DESCRIPTION_KEY = "description"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = SnpDialogOfferInfoBinding.inflate(inflater)
        // Setting the fragment as the binding's controller lets the layout call
        // `onCloseDialogClicked`.
        binding?.let { it.controller = this }
        // A missing argument gives a null string, which leaves that text view empty.
        val title = arguments?.getString(TITLE_KEY)
        val description = arguments?.getString(DESCRIPTION_KEY)
        binding?.dialogOfferInfoTitle?.let { it.text = title }
        binding?.dialogOfferInfoDescription?.let { it.text = description }
        return binding!!.root

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed before the content is attached, so only the inflated layout
        // shows on the rounded background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.snp_bg_rounded_corners)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base class has handled the dismissal, and only if one was
        // assigned.
        onDismissListener?.onDismiss(dialog)
    }

    fun onCloseDialogClicked() {
        dismiss()
    }
}
