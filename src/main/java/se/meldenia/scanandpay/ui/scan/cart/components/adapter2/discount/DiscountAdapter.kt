package se.meldenia.scanandpay.ui.scan.cart.components.adapter2.discount

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import se.meldenia.scanandpay.data.model.domain.Discount

/**
 * The discounts of one cart row. A new list is diffed against the shown one, so only changed
 * discounts are rebound.
 */
class DiscountAdapter : RecyclerView.Adapter<DiscountViewHolder>() {

    private var items: List<Discount> = emptyList()

    fun submitList(discounts: List<Discount>?) {
        val newItems = discounts ?: emptyList()
        val diff = DiffUtil.calculateDiff(DiscountDiffUtilCallback(items, newItems))
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DiscountViewHolder(parent)

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
