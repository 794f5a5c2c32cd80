/*
 * Tells RecyclerView's DiffUtil how two snapshots of discounts differ, so an adapter can update
 * only the rows that changed. Two rows are the same item when the whole Discount is equal, while
 * their contents match when name and discount match.
 */
package se.meldenia.scanandpay.ui.scan.cart.components.adapter2.discount

import androidx.recyclerview.widget.DiffUtil

import se.meldenia.scanandpay.data.model.domain.Discount

class DiscountDiffUtilCallback(
        private val oldItems: List<Discount>,
        private val newItems: List<Discount>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition] == newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Only these two fields decide whether a matched row is drawn again.
        return oldItem.name == newItem.name
                && oldItem.discount == newItem.discount
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
