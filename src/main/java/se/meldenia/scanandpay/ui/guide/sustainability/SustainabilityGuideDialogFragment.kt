/*
 * Shows a four-page, swipeable sustainability guide inside a dialog with no title bar and a
 * rounded-corner background. onCreateDialog styles the dialog window, and onCreateView inflates
 * the binding and sets this fragment as the layout's controller so the layout can call
 * onCloseDialogClicked. It then hands the fixed page list to a SustainabilityGuidePagerAdapter.
 * Every dismissal, however it is triggered, is passed on to the optional onDismissListener.
 */
package se.meldenia.scanandpay.ui.guide.sustainability

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogSustainabilityGuideBinding
import se.meldenia.scanandpay.ui.guide.components.PopupGuidePage

class SustainabilityGuideDialogFragment : DialogFragment() {

    companion object {
        const val TAG: String = "SustainabilityGuideDialogFragment"
    }

    private lateinit var pageAdapter: SustainabilityGuidePagerAdapter
    /**
     * Stays null until onCreateView inflates the layout, so setupViewPager must run only after
     * that assignment.
     */
    private var binding: SnpDialogSustainabilityGuideBinding? = null

    /**
     * Set by the caller before the dialog is shown; it is called after the fragment's own dismiss
     * handling has run.
     */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    private val pages: ArrayList<PopupGuidePage> = arrayListOf(
            PopupGuidePage(
                    image = R.drawable.snp_ic_sustainability,
                    title = R.string.snp_sustainability_guide_page_1_title,
                    subTitle = R.string.snp_sustainability_guide_page_1_subtitle
            ),
            PopupGuidePage(
                    image = R.drawable.snp_ic_sustainability_guide_2,
                    title = R.string.snp_sustainability_guide_page_2_title,
                    subTitle = R.string.snp_sustainability_guide_page_2_subtitle
            ),
            PopupGuidePage(
                    image = R.drawable.snp_ic_sustainability_guide_3,
                    title = R.string.snp_sustainability_guide_page_3_title,
                    subTitle = R.string.snp_sustainability_guide_page_3_subtitle
            ),
            PopupGuidePage(
                    image = R.drawable.snp_ic_sustainability_guide_4,
                    title = R.string.snp_sustainability_guide_page_4_title,
                    subTitle = R.string.snp_sustainability_guide_page_4_subtitle
            )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SnpDialogSustainabilityGuideBinding.inflate(inflater)
        // Lets bindings in the layout call methods on this fragment, such as onCloseDialogClicked.
        binding?.controller = this

        setupViewPager()

        // binding was assigned at the start of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.run {
            requestWindowFeature(STYLE_NO_TITLE)
            window?.setBackgroundDrawableResource(R.drawable.snp_bg_rounded_corners)
        }

        return dialog
    }

    private fun setupViewPager() {
        pageAdapter = SustainabilityGuidePagerAdapter(requireContext())
        pageAdapter.addItems(pages)

        // With four pages the limit is 3, so every page stays created and none is destroyed while
        // swiping.
        binding?.guideViewPager?.offscreenPageLimit = pages.size - 1
        binding?.guideViewPager?.adapter = pageAdapter
        binding?.guideViewPager?.currentItem = 0

        // Sizes the page indicator to the adapter's count, which is 4 for the list above.
        binding?.guideViewPager?.adapter?.let { binding?.guidePageIndicator?.count = it.count }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    fun onCloseDialogClicked() {
        dismiss()
    }
}
