// Stand-in for androidx.paging (not served on Maven Central): a RecyclerView adapter over the
// items of the PagingData it is given, updated with DiffUtil as pages arrive.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()
    private var pagingData: PagingData<T>? = null
    private var loadStates: CombinedLoadStates? = null
    private val loadStateListeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()

    /** Shows [pagingData]'s items; suspends for as long as it keeps loading. */
    suspend fun submitData(pagingData: PagingData<T>) {
        this.pagingData = pagingData
        pagingData.snapshots.collect { snapshot ->
            val old = items
            val new = snapshot.items ?: old
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
                override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
            })
            items = new
            diff.dispatchUpdatesTo(this)
            loadStates = snapshot.loadStates
            loadStateListeners.forEach { it(snapshot.loadStates) }
        }
    }

    /** Showing an item near the end loads the next page. */
    protected fun getItem(position: Int): T? {
        pagingData?.onItemShown?.invoke(position)
        return items[position]
    }

    override fun getItemCount() = items.size

    /** Called with the current states at once, if there are any, then on each change. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners += listener
        loadStates?.let(listener)
    }
}
