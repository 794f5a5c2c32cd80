// Stand-in for androidx.paging (not served on Maven Central): a source of pages of items, loaded
// by key. Once invalidated it loads no more, and its Pager starts over with a new one.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class PagingSource<Key : Any, Value : Any> {

    private val invalidFlag = AtomicBoolean(false)
    private val invalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    val invalid: Boolean
        get() = invalidFlag.get()

    /** Marks this source stale (its data changed); the callbacks run once. */
    fun invalidate() {
        if (invalidFlag.compareAndSet(false, true)) invalidatedCallbacks.forEach { it() }
    }

    /** Runs at once when this source is already invalid. */
    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        invalidatedCallbacks += onInvalidatedCallback
        if (invalid) onInvalidatedCallback()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** Load up to [loadSize] items from [key] (null: from the start). */
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        /** [nextKey] null: nothing comes after this page. */
        class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }
}
