/*
 * Holds one discount row's views and shows a Discount in them through the layout's data binding.
 */
package se.meldenia.scanandpay.ui.scan.cart.components.adapter2.discount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.meldenia.scanandpay.data.model.domain.Discount
import se.meldenia.scanandpay.module.databinding.SnpListItemDiscountBinding

class DiscountViewHolder(
        parent: ViewGroup,
        private val binding: SnpListItemDiscountBinding =
                SnpListItemDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(discount: Discount) = with(binding) {
        viewModel = discount
    }
}
