/*
 * Binds one StoreItem into a row and shapes its card by its place in the list. bind sets the
 * binding variable, attaches the optional tap listener, rounds the corners of the first and last
 * rows and hides the last row's divider. It then runs pending bindings at once so the row shows
 * the current data straight away.
 */
package se.meldenia.scanandpay.ui.menu.store.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpListItemStoreBinding

class StoreViewHolder(
    private val binding: SnpListItemStoreBinding,
    private val onListItemSelectedListener: OnListItemSelectedListener? = null,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(storeItem: StoreItem) {
        binding.viewModel = storeItem

        onListItemSelectedListener?.let { callback ->
            binding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // follows later moves.
                callback.itemSelected(adapterPosition, storeItem.store)
            }
        }

        setCardBackground()
        setDividerVisibility()

        binding.executePendingBindings()
    }

    private fun setCardBackground() {
        val materialShapeBuilder = ShapeAppearanceModel.builder()
        val isFirstItem = bindingAdapterPosition == 0
        // With a single row both flags are true and all four corners are rounded, while middle
        // rows keep the builder's default corners.
        val isLastItem = bindingAdapter?.itemCount == bindingAdapterPosition + 1
        val radiusDimension =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.snp_choose_store_list_item_card_corner_radius)
                .toFloat()

        if (isFirstItem) {
            materialShapeBuilder.setTopLeftCornerSize(radiusDimension)
                .setTopRightCornerSize(radiusDimension)
        }

        if (isLastItem) {
            materialShapeBuilder.setBottomLeftCornerSize(radiusDimension)
                .setBottomRightCornerSize(radiusDimension)
        }

        binding.storeCard.shapeAppearanceModel = materialShapeBuilder.build()
    }

    private fun setDividerVisibility() {
        val isLastItem = bindingAdapter?.itemCount == bindingAdapterPosition + 1
        binding.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }
}
