package se.meldenia.scanandpay.ui.guide.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import se.meldenia.scanandpay.module.databinding.SnpViewGuidePageBinding
import se.meldenia.scanandpay.ui.guide.GuidePage

/**
 * Pages of the onboarding guide. Each page shows its text; the root is tagged "page N" so the
 * guide can find the page of a position.
 */
class GuidePagerAdapter(private val context: Context) : PagerAdapter() {

    private var items = ArrayList<GuidePage>()

    fun addItems(items: ArrayList<GuidePage>) {
        this.items = items
    }

    fun getItem(position: Int): GuidePage = items[position]

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = SnpViewGuidePageBinding.inflate(LayoutInflater.from(context), collection, false)
        binding.root.tag = "page $position"
        binding.guidePageText.setText(getItem(position).stringResourceId)
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
