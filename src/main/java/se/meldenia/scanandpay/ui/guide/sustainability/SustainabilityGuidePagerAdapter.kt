/*
 * Supplies the pages of the sustainability guide to a ViewPager. instantiateItem inflates one page
 * layout per PopupGuidePage, fills in its image, title and subtitle from resource ids, and adds
 * the view to the pager. It returns the view itself as the page key, which is why isViewFromObject
 * compares by identity and destroyItem removes that same object.
 */
package se.meldenia.scanandpay.ui.guide.sustainability

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogSustainabilityGuidePageBinding
import se.meldenia.scanandpay.ui.guide.components.PopupGuidePage

class SustainabilityGuidePagerAdapter(private val context: Context) : PagerAdapter() {
    var items = ArrayList<PopupGuidePage>()

    fun addItems(items: ArrayList<PopupGuidePage>) {
        // Replaces the list rather than appending to it, and keeps the caller's list itself.
        this.items = items
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below.
        val binding = DataBindingUtil.inflate<SnpDialogSustainabilityGuidePageBinding>(
                LayoutInflater.from(context),
                R.layout.snp_dialog_sustainability_guide_page,
                collection,
                false)
        // Position 2, for example, is tagged "page 2".
        binding.root.tag = "page $position"

        // position must lie between 0 and items.size - 1.
        val page = items[position]
        binding.pageImageView?.setImageResource(page.image)
        binding.pageTitle?.setText(page.title)
        binding.pageSubtitle?.setText(page.subTitle)

        collection.addView(binding.root)
        return binding.root
    }

    fun getItem(position: Int): PopupGuidePage {
        return items[position]
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View?)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
