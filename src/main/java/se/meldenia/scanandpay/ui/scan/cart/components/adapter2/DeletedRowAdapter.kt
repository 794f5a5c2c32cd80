/*
 * Feeds a RecyclerView of deleted cart rows: ListAdapter diffs each submitted Row list with
 * diffCallback, every new holder is a DeletedRowViewHolder wired to the row listener, and each
 * bind hands the content-labels listener to the holder along with the row.
 */
package se.meldenia.scanandpay.ui.scan.cart.components.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.ui.scan.components.ProductModal

class DeletedRowAdapter(
    private val rowItemListener: RowItemListener? = null,
    private val onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener? = null,
) : ListAdapter<Row, DeletedRowViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Row>() {
            override fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean {
                // Rows that share an id but differ by Row's equals are rebound in place rather
                // than removed and reinserted.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeletedRowViewHolder {
        return DeletedRowViewHolder(parent, rowItemListener)
    }

    override fun onBindViewHolder(holder: DeletedRowViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onContentLabelsInfoClickedListener)
    }

}
