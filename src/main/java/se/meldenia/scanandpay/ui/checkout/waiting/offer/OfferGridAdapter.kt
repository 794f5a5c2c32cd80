/*
 * Shows a grid of gift cards and offers on the checkout waiting screen. `setList` builds a single
 * mixed list in this order: gift cards, one header, then either the offers or a single no-offers
 * placeholder. `getItemViewType` maps each entry's class to a layout id, and `onCreateViewHolder`
 * uses that same id to pick the holder. `onBindViewHolder` then casts the entry to the type that
 * holder expects. Taps on cards and checkboxes are not handled here but passed to the two
 * listeners, except for restoring checkbox state on gift offers.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpGridItemGiftCardBinding
import se.meldenia.scanandpay.module.databinding.SnpGridItemOfferBinding
import se.meldenia.scanandpay.module.databinding.SnpListItemHeaderBinding
import se.meldenia.scanandpay.module.databinding.SnpListItemNoOffersBinding
import se.meldenia.scanandpay.remote.extenda.model.DiscountStatus
import se.meldenia.scanandpay.remote.extenda.model.DiscountType
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.ui.payment.components.OfferItem
import se.meldenia.scanandpay.util.CloudinaryUtil
import se.meldenia.scanandpay.util.SystemUtil

/**
 * `headerText` and `noOffersText` are only read in `setList`, where they fill the header row and
 * the placeholder row.
 */
class OfferGridAdapter(private var headerText: String,
                       private var noOffersText: String,
                       private val onGiftCardToggledListener: OnGiftCardToggledListener,
                       private val onOfferToggledListener: OnOfferToggledListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds entries of several unrelated types, so every reader relies on type checks; it changes
     * only through `setList`.
     */
    private val items = mutableListOf<Any>()

    /**
     * `viewType` is a layout resource id from `getItemViewType`, so each branch inflates that
     * layout, and any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.snp_grid_item_gift_card -> {
                val binding = SnpGridItemGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GiftCardGridViewHolder(binding, onGiftCardToggledListener)
            }
            R.layout.snp_list_item_header -> {
                val binding = SnpListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
            R.layout.snp_grid_item_offer -> {
                val binding = SnpGridItemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OfferGridViewHolder(binding, onOfferToggledListener)
            }
            R.layout.snp_list_item_no_offers -> {
                val binding = SnpListItemNoOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NoOffersViewHolder(binding)
            }
        }
        throw IllegalArgumentException("Invalid view type")
    }

    /**
     * Returns the position of the first gift card with this number, or -1 if none matches.
     */
    fun indexOf(giftCardNumber: String): Int {
        return items.indexOfFirst { it is GiftCardItem && it.giftCardNumber == giftCardNumber }
    }

    override fun getItemCount() = items.size

    /**
     * The holder's class was chosen from this position's entry type, so each cast matches the
     * holder it follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is GiftCardGridViewHolder) {
            holder.bind(item as GiftCardItem)
        } else if (holder is HeaderViewHolder) {
            holder.bind(item as HeaderItem)
        } else if (holder is OfferGridViewHolder) {
            holder.bind(item as OfferItem)
        } else if (holder is NoOffersViewHolder) {
            holder.bind(item as NoOffersItem)
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Any entry that is not a header, gift card or placeholder is given the offer layout, which
     * then binds it as an `OfferItem`.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> R.layout.snp_list_item_header
            is GiftCardItem -> R.layout.snp_grid_item_gift_card
            is NoOffersItem -> R.layout.snp_list_item_no_offers
            else -> R.layout.snp_grid_item_offer
        }
    }

    /**
     * Entries that are neither `GiftCardItem` nor `OfferItem` are dropped. For example, two gift
     * cards and no offers give four rows: both cards, the header, then the placeholder. The header
     * is added even when there are no gift cards. `notifyDataSetChanged` rebinds every row.
     */
    fun setList(newItems: List<Any>) {
        val giftCards = newItems.filterIsInstance<GiftCardItem>()
        val offers = newItems.filterIsInstance<OfferItem>()
        items.clear()
        items.addAll(
                giftCards + listOf(HeaderItem(headerText)) +
                        (if (offers.isEmpty()) listOf(NoOffersItem(noOffersText)) else offers)
        )
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(private val binding: SnpListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HeaderItem) {
            binding.headerText.text = item.text
            binding.executePendingBindings()
        }
    }

    inner class NoOffersViewHolder(private val binding: SnpListItemNoOffersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoOffersItem) {
            binding.noOffersText.text = item.text
            binding.executePendingBindings()
        }
    }

    inner class GiftCardGridViewHolder(private val binding: SnpGridItemGiftCardBinding,
                                       private val onGiftCardToggledListener: OnGiftCardToggledListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GiftCardItem) {
            binding.viewModel = item
            binding.giftCardCheckbox.isChecked = item.isChecked
            // The remaining amount shows only for checked cards, and this visibility is set only
            // when the row is bound.
            binding.giftCardAmountRemaining.visibility = if (item.isChecked) View.VISIBLE else View.GONE
            // A tap on the card body does not toggle the checkbox by itself, so it is flipped here
            // and copied into the item before the listener is told.
            binding.giftCard.setOnClickListener {
                binding.giftCardCheckbox.isChecked = !binding.giftCardCheckbox.isChecked
                item.isChecked = binding.giftCardCheckbox.isChecked
                onGiftCardToggledListener.giftCardToggled(item.isChecked, item.giftCardNumber)
            }
            // By the time this runs, the checkbox has already toggled itself, so only its new
            // state is read into the item.
            binding.giftCardCheckbox.setOnClickListener {
                item.isChecked = binding.giftCardCheckbox.isChecked
                onGiftCardToggledListener.giftCardToggled(item.isChecked, item.giftCardNumber)
            }
            // When animations are off, `dontAnimate` skips Glide's transition. The same
            // placeholder drawable is used for a null URL, while loading and on failure.
            if (SystemUtil.animationsEnabled(binding.root.context)) {
                Glide.with(binding.root.context)
                        .load(CloudinaryUtil.getFormatUrl(item.imageUrl))
                        .fitCenter()
                        .fallback(R.drawable.snp_ic_offer_placeholder)
                        .placeholder(R.drawable.snp_ic_offer_placeholder)
                        .error(R.drawable.snp_ic_offer_placeholder)
                        .into(binding.giftIcon)
            } else {
                Glide.with(binding.root.context)
                        .load(CloudinaryUtil.getFormatUrl(item.imageUrl))
                        .fitCenter()
                        .fallback(R.drawable.snp_ic_offer_placeholder)
                        .placeholder(R.drawable.snp_ic_offer_placeholder)
                        .error(R.drawable.snp_ic_offer_placeholder)
                        .dontAnimate()
                        .into(binding.giftIcon)
            }
            binding.executePendingBindings()
        }
    }

    inner class OfferGridViewHolder(private val binding: SnpGridItemOfferBinding,
                                    private val onOfferToggledListener: OnOfferToggledListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OfferItem) {
            binding.viewModel = item
            // The checkbox is checked exactly when the offer's status is ACTIVE.
            binding.offerCheckbox.isChecked = item.status == DiscountStatus.ACTIVE
            // For GIFT offers, a card tap only shows info, and only when the offer is not active.
            // For other offers, UNAVAILABLE ones show info. Anything else is marked loading and
            // passed to the listener to toggle.
            binding.offerCard.setOnClickListener {
                if (item.type == DiscountType.GIFT) {
                    if (item.status != DiscountStatus.ACTIVE) {
                        onOfferToggledListener.showInfo(item)
                    }
                } else if (item.status == DiscountStatus.UNAVAILABLE) {
                    // Show info for offers that are unavailable
                    onOfferToggledListener.showInfo(item)
                } else {
                    // The loading flag is posted before the listener is called, so the row can
                    // show progress while the toggle is handled elsewhere.
                    item.isLoading.postValue(true)
                    onOfferToggledListener.itemToggled(item)
                }
            }
            binding.offerCheckbox.setOnClickListener {
                if (item.type == DiscountType.GIFT) {
                    // The widget has already flipped itself, so its state is reset from the
                    // status; GIFT offers cannot be toggled from the checkbox and only show info.
                    binding.offerCheckbox.isChecked = item.status == DiscountStatus.ACTIVE
                    onOfferToggledListener.showInfo(item)
                } else {
                    item.isLoading.postValue(true)
                    onOfferToggledListener.itemToggled(item)
                }
            }
            binding.offerInfoIcon.setOnClickListener { onOfferToggledListener.showInfo(item) }
            Glide.with(binding.root.context)
                    .load(CloudinaryUtil.getFormatUrl(item.imageUrl))
                    .fitCenter()
                    .fallback(R.drawable.snp_ic_offer_placeholder)
                    .placeholder(R.drawable.snp_ic_offer_placeholder)
                    .error(R.drawable.snp_ic_offer_placeholder)
                    .into(binding.offerIcon)
            binding.executePendingBindings()
        }
    }
}
