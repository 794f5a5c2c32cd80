/*
 * Feeds PopupGuidePage entries to a ViewPager by inflating one data-bound page view per position
 * and filling in its image, title and subtitle. The root view returned by instantiateItem also
 * serves as the page key. For that reason isViewFromObject compares by equality and destroyItem
 * casts the key back to a View.
 */
package se.meldenia.scanandpay.ui.guide.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogQrCheckoutGuidePageBinding
import se.meldenia.scanandpay.ui.guide.components.PopupGuidePage

class QrCheckoutGuidePagerAdapter(private val context: Context) : PagerAdapter() {

    var items: ArrayList<PopupGuidePage> = ArrayList()

    fun addItems(items: ArrayList<PopupGuidePage>) {
        // The list is adopted by reference rather than copied, so later changes to the caller's
        // list show up here.
        this.items = items
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<SnpDialogQrCheckoutGuidePageBinding>(
            LayoutInflater.from(context),
            R.layout.snp_dialog_qr_checkout_guide_page,
            collection,
            false
        )

        // For the first position the tag reads "page 0".
        binding.root.tag = "page $position"

        val page = getItem(position)
        binding.pageImageView?.setImageResource(page.image)
        binding.pageTitle?.setText(page.title)
        binding.pageSubtitle?.setText(page.subTitle)

        collection.addView(binding.root)
        return binding.root
    }

    fun getItem(position: Int): PopupGuidePage = items[position]

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
