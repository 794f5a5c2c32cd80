/*
 * Shows a list of header strings, with one row per string, in a RecyclerView through ListAdapter's
 * diffing. Each new list passed to submitList is compared with itemCallback. Rows are inflated
 * through data binding, and the holder only copies the string into the header TextView.
 */
package se.meldenia.scanandpay.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpListItemHeaderBinding

class HeaderAdapter : ListAdapter<String, HeaderAdapter.HeaderViewHolder>(itemCallback) {
    companion object {
        /**
         * Rows count as the same item only when they are the same String instance, and contents
         * are compared by value. A new but equal string is therefore treated as a different row,
         * not as an update in place.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeaderViewHolder {
        return HeaderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.snp_list_item_header,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Every row reports the layout resource id as its view type. The value is the same for all
     * positions, so there is a single holder kind.
     */
    override fun getItemViewType(position: Int): Int = R.layout.snp_list_item_header

    inner class HeaderViewHolder(
        itemBinding: SnpListItemHeaderBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private val header: TextView = itemBinding.headerText

        fun bind(headerText: String) {
            header.text = headerText
        }
    }
}
