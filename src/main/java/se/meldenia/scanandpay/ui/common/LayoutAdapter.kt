/*
 * Shows one row per layout id given at construction, in the order the ids were passed. Each id
 * serves as both the row's view type and the layout to inflate, and repeated ids give repeated
 * rows. Filling in the views is left to the bind callback.
 */
package se.meldenia.scanandpay.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LayoutAdapter(
    private val bind: (view: View, viewType: Int) -> Unit,
    vararg layoutId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = layoutId

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type, which lets onCreateViewHolder inflate it directly.
     */
    override fun getItemViewType(position: Int): Int = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An empty anonymous holder is enough because all row-specific work happens in the bind
        // callback.
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(viewType, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The callback gets the row's view and its layout id, so it can tell which layout it is
        // filling.
        bind(holder.itemView, getItemViewType(position))
    }
}
