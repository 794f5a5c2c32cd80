/*
 * Shows a product's name, brand and content labels in a bottom sheet dialog, with seven label
 * chips, each visible only when its label was passed in. newInstance stores the labels in the
 * fragment arguments as enum name strings, and onCreateView turns them back into ContentLabel
 * values while inflating the binding. Once the dialog is shown, setFullScreen sets the sheet to a
 * fixed fraction of the screen height and expands it. A companion field tracks the most recently
 * created instance, and dismissal is forwarded to an optional listener.
 */
package se.meldenia.scanandpay.ui.scan.contentlabels

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList

import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetContentLabelsBinding

class ContentLabelsBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SnpFragmentBottomSheetContentLabelsBinding

    /**
     * Called from onDismiss after the base class has handled the dismissal.
     */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Read lazily on the first height calculation, so the fragment must be attached to an activity
     * by then.
     */
    private val displayMetrics: DisplayMetrics by lazy {
        requireActivity().resources.displayMetrics
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The newest instance always overwrites this, and onDestroy clears it only if it still
        // points here. An older fragment destroyed after a newer one was created therefore leaves
        // the newer reference in place.
        latestInstance = this

        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onDestroy() {
        if (latestInstance == this) {
            latestInstance = null
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SnpFragmentBottomSheetContentLabelsBinding.inflate(inflater).also { viewBinding ->
            viewBinding.lifecycleOwner = viewLifecycleOwner
            // Exposes this fragment to the layout's data binding as its controller.
            viewBinding.controller = this

            val productName = arguments?.getString(KEY_NAME)
            val productBrand = arguments?.getString(KEY_BRAND)
            // valueOf throws for any string that is not a ContentLabel name. Missing arguments or
            // a missing list give an empty list, which hides every chip.
            val contentLabels = arguments?.getStringArrayList(KEY_CONTENT_LABELS)?.map { ContentLabel.valueOf(it) } ?: arrayListOf()
            viewBinding.bottomSheetContentLabelsProduct.text = productName
            viewBinding.bottomSheetContentLabelsBrand.text = productBrand

            // Labels outside these seven have no chip and are ignored, and duplicate labels make
            // no difference.
            viewBinding.chipEgg.visibility = if (ContentLabel.EGG in contentLabels) View.VISIBLE else View.GONE
            viewBinding.chipMilk.visibility = if (ContentLabel.MILK in contentLabels) View.VISIBLE else View.GONE
            viewBinding.chipFish.visibility = if (ContentLabel.FISH in contentLabels) View.VISIBLE else View.GONE
            viewBinding.chipSoy.visibility = if (ContentLabel.SOY in contentLabels) View.VISIBLE else View.GONE
            viewBinding.chipPeanuts.visibility = if (ContentLabel.PEANUTS in contentLabels) View.VISIBLE else View.GONE
            viewBinding.chipTreeNuts.visibility = if (ContentLabel.TREE_NUT in contentLabels) View.VISIBLE else View.GONE
            viewBinding.chipGluten.visibility = if (ContentLabel.GLUTEN in contentLabels) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    private fun setFullScreen() {
        // The cast assumes the base dialog is a BottomSheetDialog. If the sheet container is not
        // found, nothing is resized.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).also { bottomSheetBehavior ->
                val dialogHeight = calculateDialogHeight()
                // Example: with a 2000 px tall screen, height and peekHeight both become 1100 px,
                // and expanding keeps the sheet at that height.
                bottomSheet.layoutParams = bottomSheet.layoutParams.also { it.height = dialogHeight }
                bottomSheetBehavior.peekHeight = dialogHeight
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * toInt truncates. For example, 1920 × 0.55 = 1056.0, which gives 1056 px.
     */
    private fun calculateDialogHeight() = (displayMetrics.heightPixels * PEEK_HEIGHT_RATIO).toInt()

    override fun getTheme(): Int = R.style.SnpCustomBottomSheetDialogTheme

    companion object {
        const val PEEK_HEIGHT_RATIO = 0.55

        private const val KEY_NAME = "product_name"
        private const val KEY_BRAND = "product_brand"
        private const val KEY_CONTENT_LABELS = "product_content_labels"

        var latestInstance: ContentLabelsBottomSheetFragment? = null

        fun newInstance(name: String, contentLabels: List<ContentLabel>, brand: String?): ContentLabelsBottomSheetFragment =
            ContentLabelsBottomSheetFragment().apply {
                // The Bundle stores enum names as strings. A null brand is stored as null and
                // shows as empty text.
                val contentLabelArrayList = contentLabels.map { it.name }.toArrayList()
                arguments = Bundle().apply {
                    putStringArrayList(KEY_CONTENT_LABELS, contentLabelArrayList)
                    putString(KEY_NAME, name)
                    putString(KEY_BRAND, brand)
                }
            }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    fun onCloseClicked() {
        // dismiss leads to onDismiss, which notifies onDismissListener.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing is deferred until the dialog is shown, when its sheet container can be looked up
        // by id.
        dialog.setOnShowListener { setFullScreen() }
        return dialog
    }
}
