/*
 * Shows purchases as a paged list. Each row is inflated, wrapped in a holder that carries the
 * optional click listener, and bound to its item. The comparator lets paging work out which rows
 * changed between old and new pages.
 */
package se.meldenia.scanandpay.ui.purchase.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import se.meldenia.scanandpay.module.databinding.SnpListItemPurchaseBinding

class PurchaseAdapter(
        private val onPurchaseClickedListener: OnPurchaseClickedListener? = null
) : PagingDataAdapter<PurchaseItem, PurchaseViewHolder>(PURCHASE_COMPARATOR) {
    
    private val TAG = "PurchaseAdapter"
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        val binding = SnpListItemPurchaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return PurchaseViewHolder(binding, this.onPurchaseClickedListener)
    }

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that have not loaded yet, and such rows are left
        // unbound.
        if (item != null) {
            holder.bind(item)
        }
    }

    companion object {
        private val PURCHASE_COMPARATOR = object : DiffUtil.ItemCallback<PurchaseItem>() {
            override fun areItemsTheSame(
                    oldItem: PurchaseItem, newItem: PurchaseItem
            ): Boolean {
                // Identity is the receipt id, so rows with equal ids count as the same purchase.
                return oldItem.receiptId == newItem.receiptId
            }

            override fun areContentsTheSame(
                    oldItem: PurchaseItem, newItem: PurchaseItem
            ): Boolean {
                // Only these three fields are compared, so a change to digitalReceipt alone does
                // not refresh the row.
                return oldItem.created == newItem.created
                        && oldItem.storeId == newItem.storeId
                        && oldItem.totalCost == newItem.totalCost
            }
        }
    }

}
