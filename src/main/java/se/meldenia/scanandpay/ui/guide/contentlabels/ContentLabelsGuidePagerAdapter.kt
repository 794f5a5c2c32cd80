/*
 * A PagerAdapter that builds one view per PopupGuidePage. instantiateItem inflates a page layout,
 * fills in the image, title and subtitle, adds the view to the pager and returns the view itself
 * as the page key. isViewFromObject and destroyItem depend on that key being the view. The item
 * list must be set before the pager asks for the count.
 */
package se.meldenia.scanandpay.ui.guide.contentlabels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogContentLabelsGuidePageBinding
import se.meldenia.scanandpay.ui.guide.components.PopupGuidePage

class ContentLabelsGuidePagerAdapter(
    private val context: Context
) : PagerAdapter() {

    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private var items = ArrayList<PopupGuidePage>()

    fun setItems(items: ArrayList<PopupGuidePage>) {
        // Stores the caller's list by reference, so changes the caller makes to that list change
        // this adapter's count and items.
        this.items = items
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the root view itself as the
        // key.
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        (view as View).apply { collection.removeView(view) }
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val binding: SnpDialogContentLabelsGuidePageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.snp_dialog_content_labels_guide_page,
                collection,
                false  /* attachToRoot */
            )

        // Tags each page by position; for example, position 2 gets "page 2".
        binding.root.tag = "page $position"
        // Throws if position is outside the list.
        val page = items[position]
        binding.pageImageView.setImageResource(page.image)
        binding.pageTitle.setText(page.title)
        binding.pageSubtitle.setText(page.subTitle)

        collection.addView(binding.root)
        return binding.root
    }

    fun getItem(position: Int): PopupGuidePage = items[position]
}
