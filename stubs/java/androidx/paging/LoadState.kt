// Stand-in for androidx.paging (not served on Maven Central): the state of loading at one end of a
// paged list, and of the whole list.
package androidx.paging

sealed class LoadState(val endOfPaginationReached: Boolean) {

    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false) {
        override fun toString() = "Error(error=$error)"
    }
}

/** [refresh] is the first load, [prepend] and [append] loads before and after what is there. */
class CombinedLoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)
