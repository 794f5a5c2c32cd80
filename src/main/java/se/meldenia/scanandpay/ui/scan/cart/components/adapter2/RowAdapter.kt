/*
 * Feeds the active cart list, diffing Rows by id and equality like DeletedRowAdapter. It also
 * holds two list-wide values, the editing flag and the offer badge image reference, which every
 * bind passes to RowViewHolder. Changing either value rebinds all visible rows.
 */
package se.meldenia.scanandpay.ui.scan.cart.components.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.firebase.storage.StorageReference
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.ui.scan.components.ProductModal

class RowAdapter(
    private val rowItemListener: RowItemListener? = null,
    private val onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener? = null,
) : ListAdapter<Row, RowViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Row>() {
            override fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean {
                return oldItem == newItem
            }
        }
    }

    var editing: Boolean = false
        set(value) {
            field = value
            // A full refresh is used since the flag affects every row's delete button, and
            // DiffUtil would see no change in the Rows themselves.
            notifyDataSetChanged()
        }

    private var offerBadgeStorageReference: StorageReference? = null

    /**
     * Null is allowed and makes each holder clear its badge image.
     */
    fun setOfferBadgeImageRef(ref: StorageReference?) {
        offerBadgeStorageReference = ref
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        return RowViewHolder(parent, rowItemListener)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, editing, offerBadgeStorageReference, onContentLabelsInfoClickedListener)
    }

}
