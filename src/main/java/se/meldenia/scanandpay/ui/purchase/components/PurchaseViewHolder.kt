/*
 * Keeps one purchase row's binding and gives it the item and click listener on each bind.
 */
package se.meldenia.scanandpay.ui.purchase.components

import androidx.recyclerview.widget.RecyclerView
import se.meldenia.scanandpay.module.databinding.SnpListItemPurchaseBinding

class PurchaseViewHolder(
        private val binding: SnpListItemPurchaseBinding,
        private val onPurchaseClickedListener: OnPurchaseClickedListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(purchase: PurchaseItem) {
        // Both variables are set on every bind because a recycled holder still has the previous
        // purchase's values.
        binding.viewModel = purchase
        binding.purchaseClickedListener = onPurchaseClickedListener
    }
}
