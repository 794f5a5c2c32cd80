// Stand-in for androidx.paging (not served on Maven Central): pages items from the sources that
// [pagingSourceFactory] makes. Its flow yields a PagingData for each source, and a new one (from
// the first page) whenever the current source is invalidated.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        while (isActive) {
            val source = pagingSourceFactory()
            val invalidated = CompletableDeferred<Unit>()
            source.registerInvalidatedCallback { invalidated.complete(Unit) }
            val fetcher = PageFetcher(source, config, initialKey)
            send(PagingData(fetcher.snapshots) { fetcher.shown.value = maxOf(fetcher.shown.value, it) })
            invalidated.await()
        }
    }
}

/** Loads the pages of one source, appending; what it loaded stays for later collectors. */
private class PageFetcher<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>,
    private val config: PagingConfig,
    private var nextKey: Key?
) {
    val shown = MutableStateFlow(-1)
    private val mutex = Mutex()
    private val items = ArrayList<Value>()
    private var started = false
    private var ended = false
    private var states = CombinedLoadStates(
        LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(false))

    val snapshots: Flow<PagingSnapshot<Value>> = channelFlow {
        mutex.withLock {
            if (!started) {
                started = true
                load(refresh = true)
            } else publish()
        }
        shown.collect { index ->
            mutex.withLock {
                while (!ended && !source.invalid && index >= items.size - config.pageSize / 2) load(refresh = false)
            }
        }
    }

    private suspend fun ProducerScope<PagingSnapshot<Value>>.publish() =
        send(PagingSnapshot(if (states.refresh == LoadState.Loading) null else items.toList(), states))

    private suspend fun ProducerScope<PagingSnapshot<Value>>.load(refresh: Boolean) {
        states = if (refresh) CombinedLoadStates(LoadState.Loading, states.prepend, states.append)
        else CombinedLoadStates(states.refresh, states.prepend, LoadState.Loading)
        publish()
        val state = when (val result = source.load(PagingSource.LoadParams(nextKey, config.pageSize))) {
            is PagingSource.LoadResult.Page -> {
                items += result.data
                nextKey = result.nextKey
                ended = result.nextKey == null
                LoadState.NotLoading(ended)
            }
            is PagingSource.LoadResult.Error -> {
                // No retry: this generation stops loading; the next one (after invalidation) tries again.
                ended = true
                LoadState.Error(result.throwable)
            }
        }
        states = if (refresh) CombinedLoadStates(state, states.prepend, LoadState.NotLoading(ended))
        else CombinedLoadStates(states.refresh, states.prepend, state)
        publish()
    }
}
