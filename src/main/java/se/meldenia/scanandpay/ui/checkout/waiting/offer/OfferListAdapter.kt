/*
 * Feeds a RecyclerView with a mixed list of OfferItem and GiftCardItem rows followed by one footer
 * row that is not stored in the list. getItemViewType maps each position to one of three type
 * constants, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * hands the item at that position to the holder's bind method. The footer shows the count set by
 * updateFooter next to the current list size. setList and updateFooter both change state the rows
 * read and then call notifyDataSetChanged so every visible row is rebound.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpListItemGiftCardBinding
import se.meldenia.scanandpay.module.databinding.SnpListItemOfferBinding
import se.meldenia.scanandpay.module.databinding.SnpListItemOfferFooterBinding
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.ui.payment.components.OfferItem
import se.meldenia.scanandpay.util.CloudinaryUtil
import se.meldenia.scanandpay.util.SystemUtil
import se.meldenia.scanandpay.util.components.GlideApp

/**
 * items is held by reference, so setList refills the caller's own MutableList; footerClickListener
 * is handed to every footer holder created.
 */
class OfferListAdapter(
    private val items: MutableList<Any>,
    private val footerClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shown as the footer's number of offers; it stays 0 until updateFooter is called and is read
     * only when the footer binds.
     */
    private var numOfOffers = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two item types falls to the footer, so TYPE_FOOTER needs no
        // branch of its own.
        return when (viewType) {
            TYPE_OFFER -> onCreateOfferViewHolder(parent)
            TYPE_GIFT_CARD -> onCreateGiftCardViewHolder(parent)
            else -> onCreateFooterViewHolder(parent)
        }
    }

    private fun onCreateFooterViewHolder(parent: ViewGroup): FooterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FooterViewHolder(SnpListItemOfferFooterBinding.inflate(layoutInflater, parent, false), footerClickListener)
    }

    private fun onCreateGiftCardViewHolder(parent: ViewGroup): GiftCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GiftCardViewHolder(SnpListItemGiftCardBinding.inflate(layoutInflater, parent, false))
    }

    private fun onCreateOfferViewHolder(parent: ViewGroup): OfferViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return OfferViewHolder(SnpListItemOfferBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount() = items.size + 1 // Need +1 for the item which is used for the RecyclerView footer

    /**
     * Example: with three items getItemCount is 4, positions 0 to 2 map to their items and
     * position 3, equal to items.size, is the footer; the footer check must come first because
     * items[3] would be out of bounds.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == items.size -> TYPE_FOOTER
            // Every element that is not an OfferItem gets the gift card type, so items may hold
            // only OfferItem and GiftCardItem; anything else fails the cast in onBindViewHolder.
            items[position] is OfferItem -> TYPE_OFFER
            else -> TYPE_GIFT_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class rather than the view type; the footer gets the stored
        // offer count and items.size as its active count.
        when (holder) {
            is OfferViewHolder -> holder.bind(items[position] as OfferItem)
            is GiftCardViewHolder -> holder.bind(items[position] as GiftCardItem)
            is FooterViewHolder -> holder.bind(numOfOffers, items.size)
            else -> {
            }
        }
    }

    fun setList(newOffers: List<Any>) {
        // Clearing and refilling in place keeps the same list object the constructor received.
        items.clear()
        items.addAll(newOffers)
        // A full refresh rebinds every row, including the footer, which then shows the new list
        // size.
        notifyDataSetChanged()
    }

    /**
     * Only the footer reads numOfOffers, but the whole list is refreshed to make it rebind.
     */
    fun updateFooter(numOfOffers: Int) {
        this.numOfOffers = numOfOffers
        notifyDataSetChanged()
    }

    inner class OfferViewHolder(private val binding: SnpListItemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfferItem) {
            binding.viewModel = item

            // Loads the image at the URL returned by CloudinaryUtil.getFormatUrl, showing the
            // placeholder drawable while loading and when the model is null.
            GlideApp.with(binding.root.context)
                .load(CloudinaryUtil.getFormatUrl(item.imageUrl))
                .centerInside()
                .fallback(R.drawable.snp_ic_offer_placeholder)
                .placeholder(R.drawable.snp_ic_offer_placeholder)
                .into(binding.offerIcon)

            // Applies the binding now so a recycled row does not show the previous item's values
            // until the next frame.
            binding.executePendingBindings()
        }
    }

    inner class GiftCardViewHolder(private val binding: SnpListItemGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftCardItem) {
            binding.viewModel = item

            // Both branches load the same image with the same placeholder, fallback and error
            // drawables; they differ only in that dontAnimate turns off Glide's transition when
            // SystemUtil.animationsEnabled returns false.
            if (SystemUtil.animationsEnabled(binding.root.context)) {
                GlideApp.with(binding.root.context)
                    .load(CloudinaryUtil.getFormatUrl(item.imageUrl))
                    .centerInside()
                    .fallback(R.drawable.snp_ic_offer_placeholder)
                    .placeholder(R.drawable.snp_ic_offer_placeholder)
                    .error(R.drawable.snp_ic_offer_placeholder)
                    .into(binding.giftCardIcon)
            } else {
                GlideApp.with(binding.root.context)
                    .load(CloudinaryUtil.getFormatUrl(item.imageUrl))
                    .centerInside()
                    .fallback(R.drawable.snp_ic_offer_placeholder)
                    .placeholder(R.drawable.snp_ic_offer_placeholder)
                    .error(R.drawable.snp_ic_offer_placeholder)
                    .dontAnimate()
                    .into(binding.giftCardIcon)
            }

            binding.executePendingBindings()
        }
    }

    inner class FooterViewHolder(
        private val binding: SnpListItemOfferFooterBinding,
        private val footerClickListener: View.OnClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on every bind; numberOfActiveOffers receives the list size
         * from onBindViewHolder.
         */
        fun bind(numberOfOffers: Int, numberOfActiveOffers: Int) {
            binding.numberOfOffers = numberOfOffers
            binding.numberOfActiveOffers = numberOfActiveOffers

            binding.footerButton.setOnClickListener(footerClickListener)

            binding.executePendingBindings()
        }
    }

    /**
     * Values returned by getItemViewType; they only need to be distinct.
     */
    companion object {
        private const val TYPE_OFFER = 0
        private const val TYPE_GIFT_CARD = 1
        private const val TYPE_FOOTER = 2
    }
}
