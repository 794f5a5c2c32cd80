/*
 * Presents a one-page QR checkout guide in a titleless dialog with rounded corners. onCreateView
 * inflates the layout, wires the button to dismiss, fills a ViewPager from the pages list through
 * QrCheckoutGuidePagerAdapter, and sizes the page indicator from that adapter. Each dismissal
 * reaches onDismiss, which forwards it to the optional onDismissListener that the caller sets.
 */
package se.meldenia.scanandpay.ui.guide.checkout

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogQrCheckoutGuideBinding
import se.meldenia.scanandpay.ui.guide.components.PopupGuidePage

class QrCheckoutGuideFragmentDialog : DialogFragment() {

    private var pageAdapter: QrCheckoutGuidePagerAdapter? = null
    private var binding: SnpDialogQrCheckoutGuideBinding? = null
    private val pages = arrayListOf(
        PopupGuidePage(
            R.drawable.snp_ic_frame_qr,
            R.string.snp_checkout_qr_popup_title,
            R.string.snp_checkout_qr_popup_body
        )
    )
    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before setupViewPager runs, because that method reaches the
        // pager and the indicator only through it.
        binding = SnpDialogQrCheckoutGuideBinding.inflate(inflater)
        binding?.setController(this)

        binding?.qrPopupButton?.setOnClickListener { onCloseDialogClicked() }

        setupViewPager()

        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title is dropped here, while the dialog is being built and before its content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.snp_bg_rounded_corners)
        return dialog
    }

    private fun setupViewPager() {
        pageAdapter = QrCheckoutGuidePagerAdapter(requireContext())
        pageAdapter?.addItems(pages)

        binding?.guideViewPager?.offscreenPageLimit = pages.size - 1
        binding?.guideViewPager?.adapter = pageAdapter
        binding?.guideViewPager?.currentItem = 0
        // With the single page defined above, the indicator count becomes 1.
        binding?.guideViewPager?.adapter?.let {
            binding?.guidePageIndicator?.count = it.count
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the fragment's own dismissal handling completes before the listener
        // is notified.
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    fun onCloseDialogClicked() = dismiss()

    companion object {
        const val TAG = "QrCheckoutGuideDialogFragment"
    }
}
