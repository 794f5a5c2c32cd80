/*
 * Renders one deleted cart row through data binding, with an options button, allergen chips and a
 * nested discount list. Each bind stores the row's content labels and the info listener on the
 * holder, so contentLabelClicked reports the row currently shown. Unlike RowViewHolder, it has no
 * quantity buttons or offer badge and shows unique discounts without filtering them by name.
 */
package se.meldenia.scanandpay.ui.scan.cart.components.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.module.databinding.SnpListItemDeletedBinding
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.discount.DiscountAdapter
import se.meldenia.scanandpay.ui.scan.components.ProductModal

class DeletedRowViewHolder(
    parent: ViewGroup,
    private val listener: RowItemListener? = null,
    private val binding: SnpListItemDeletedBinding = SnpListItemDeletedBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {

    private var contentLabels: List<ContentLabel>? = null
    private var onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener? = null

    private val adapter = DiscountAdapter()

    init {
        binding.discounts.adapter = adapter
    }

    fun bind(row: Row, onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener?) {
        binding.apply {
            viewModel = row
            viewHolder = this@DeletedRowViewHolder

            itemOptions.setOnClickListener {
                listener?.onItemOptionsClicked(row)
            }
        }

        (row.contentLabels).also {
            // These are saved on every bind because holders are recycled, and a stale list would
            // otherwise be sent for a different product.
            this@DeletedRowViewHolder.contentLabels = it
            this@DeletedRowViewHolder.onContentLabelsInfoClickedListener = onContentLabelsInfoClickedListener
            if (it != null) {
                // Chips are toggled one label at a time. Four labels such as egg, milk, fish and
                // soy show those chips plus the end gradient, while three or fewer hide the
                // gradient. An empty but non-null list shows the layout with no chips.
                binding.endGradient.isVisible = it.size > 3
                binding.contentLabelsLayout.isVisible = true
                binding.chipEgg.isVisible = it.contains(ContentLabel.EGG)
                binding.chipMilk.isVisible = it.contains(ContentLabel.MILK)
                binding.chipFish.isVisible = it.contains(ContentLabel.FISH)
                binding.chipSoy.isVisible = it.contains(ContentLabel.SOY)
                binding.chipPeanuts.isVisible = it.contains(ContentLabel.PEANUTS)
                binding.chipTreeNuts.isVisible = it.contains(ContentLabel.TREE_NUT)
                binding.chipGluten.isVisible = it.contains(ContentLabel.GLUTEN)
            } else {
                binding.contentLabelsLayout.isVisible = false
                binding.endGradient.isVisible = false
            }
        }

        adapter.submitList(row.uniqueDiscounts)
    }

    /**
     * Reads name and brand from the views' current text, so it reflects the last bind; nothing
     * happens when no listener was given.
     */
    fun contentLabelClicked() {
        onContentLabelsInfoClickedListener?.onOpenContentLabelsInfoClicked(
            binding.name.text.toString(),
            contentLabels,
            binding.brand.text.toString()
        )
    }
}
