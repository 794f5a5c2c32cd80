/*
 * Shows a guide dialog that pages through PopupGuidePage entries in a ViewPager with a page
 * indicator. onCreateView inflates the binding, exposes this fragment to the layout as its
 * controller, and then calls setupViewPager. That method builds a ContentLabelsGuidePagerAdapter
 * over the pages list, attaches it to the pager and copies the adapter's count into the indicator.
 * onCreateDialog separately removes the title bar and applies a rounded-corner background.
 */
package se.meldenia.scanandpay.ui.guide.contentlabels

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogContentLabelsGuideBinding
import se.meldenia.scanandpay.ui.guide.components.PopupGuidePage

class ContentLabelsGuideFragmentDialog : DialogFragment() {

    companion object {
        const val TAG = "ContentLabelsGuideFragmentDialog"
    }

    private var binding: SnpDialogContentLabelsGuideBinding? = null
    private lateinit var pageAdapter: ContentLabelsGuidePagerAdapter

    /**
     * Holds one page here, so the pager limit below works out to 0 and the indicator count to 1.
     */
    private val pages = arrayListOf(
        PopupGuidePage(
            R.drawable.snp_ic_content_labels,
            R.string.snp_content_labels_guide_popup_title,
            R.string.snp_content_labels_guide_popup_body
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the result is kept in a nullable field, so later
        // code reaches it with safe calls.
        binding = SnpDialogContentLabelsGuideBinding.inflate(inflater)
        // Makes this fragment available to the layout's binding expressions.
        binding?.controller = this
        setupViewPager()
        // Cannot be null here because binding was assigned two lines above.
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature has to be requested before the dialog's content is set, which is
            // why it is done here while the dialog is being created.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(R.drawable.snp_bg_rounded_corners)
        }
    }

    private fun setupViewPager() {
        // setItems keeps this same list instance rather than a copy.
        pageAdapter = ContentLabelsGuidePagerAdapter(requireContext()).also {
            it.setItems(pages)
        }


        binding?.guideViewPager?.apply {
            //Set offscreen page limit to prevent recreation when swiping between pages
            offscreenPageLimit = pages.size - 1
            adapter = pageAdapter
            currentItem = 0
        }

        // The indicator count comes from the adapter, which here equals pages.size.
        binding?.guideViewPager?.adapter?.let { adapter ->
            binding?.guidePageIndicator?.count = adapter.count
        }
    }

    fun onCloseDialogClicked() = dismiss()
}
