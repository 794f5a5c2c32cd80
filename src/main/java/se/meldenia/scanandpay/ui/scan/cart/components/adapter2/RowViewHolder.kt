/*
 * Renders one active cart row. Data binding shows the Row, click listeners forward add, subtract,
 * delete and options to RowItemListener, Glide loads the shared offer badge, allergen chips follow
 * the row's content labels, and a nested DiscountAdapter lists discounts. Per-row view state is
 * reset on every bind because holders are recycled. The stored labels and info listener let
 * contentLabelClicked report the row currently shown.
 */
package se.meldenia.scanandpay.ui.scan.cart.components.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.storage.StorageReference
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.module.databinding.SnpListItemRowBinding
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.discount.DiscountAdapter
import se.meldenia.scanandpay.ui.scan.components.ProductModal
import se.meldenia.scanandpay.util.components.GlideApp

class RowViewHolder(
    parent: ViewGroup,
    private val listener: RowItemListener? = null,
    private val binding: SnpListItemRowBinding = SnpListItemRowBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {

    private var contentLabels: List<ContentLabel>? = null
    private var onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener? = null

    private val adapter = DiscountAdapter()

    init {
        // Without an item animator, resubmitted discount lists swap without change animations when
        // rows are rebound.
        binding.discounts.itemAnimator = null
        binding.discounts.adapter = adapter
    }

    fun bind(
        row: Row,
        editing: Boolean,
        offerBadgeImage: StorageReference?,
        onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener?
    ) {
        binding.apply {
            viewModel = row
            viewHolder = this@RowViewHolder

            // The delete-all button appears only while the adapter's editing flag is set.
            removeAll.isVisible = editing

            add.setOnClickListener {
                listener?.onAddClicked(row)
            }

            subtract.setOnClickListener {
                listener?.onSubtractClicked(row)
            }

            removeAll.setOnClickListener {
                // Relies on the default, so this button always passes confirm = true.
                listener?.onDeleteClicked(row)
            }

            itemOptions.setOnClickListener {
                listener?.onItemOptionsClicked(row)
            }
        }


        offerBadgeImage?.let {
            GlideApp.with(binding.root.context)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.discountImage)
        } ?: run {
            // Clearing matters for recycled holders: without it, a view that last showed a badge
            // would keep that image when the reference is null.
            GlideApp.with(binding.root.context).clear(binding.discountImage)
        }

        (row.contentLabels).also {
            this@RowViewHolder.contentLabels = it
            this@RowViewHolder.onContentLabelsInfoClickedListener = onContentLabelsInfoClickedListener
            if (it != null) {
                // Four or more labels show the end gradient, so a size of 4 gives true and 3 gives
                // false. Labels outside the seven checked here show no chip but still count toward
                // that size.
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

        // The offer badge is shown only when a badge image exists and the row has discounts
        binding.discountImage.isVisible = (offerBadgeImage != null && row.discounts?.isNotEmpty() == true)

        // Discounts with an empty name are dropped before display; a null uniqueDiscounts submits
        // null, which empties the nested list.
        adapter.submitList(row.uniqueDiscounts?.filter { it.name.isNotEmpty() })
    }

    fun contentLabelClicked() {
        onContentLabelsInfoClickedListener?.onOpenContentLabelsInfoClicked(
            binding.name.text.toString(),
            contentLabels,
            binding.brand.text.toString()
        )
    }
}
