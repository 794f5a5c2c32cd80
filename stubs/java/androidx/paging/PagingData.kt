// Stand-in for androidx.paging (not served on Maven Central): one generation of a paged list.
// Collecting it loads the first page, then yields the items loaded so far each time a page comes;
// telling it which item is shown loads the next page when that item is near the end.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PagingData<T : Any> internal constructor(
    internal val snapshots: Flow<PagingSnapshot<T>>,
    internal val onItemShown: (index: Int) -> Unit
)

/** [items] is null until the first page is loaded: what is shown stays till then. */
internal class PagingSnapshot<T>(val items: List<T>?, val loadStates: CombinedLoadStates)

fun <T : Any, R : Any> PagingData<T>.map(transform: (T) -> R): PagingData<R> =
    PagingData(snapshots.map { PagingSnapshot(it.items?.map(transform), it.loadStates) }, onItemShown)
