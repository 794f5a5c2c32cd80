// Stand-in for room-paging (not served on Maven Central): pages a Room query with LIMIT/OFFSET,
// the key being the offset. Any write to one of [tables] invalidates it.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any> protected constructor(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            db.invalidationTracker.removeObserver(this)
            invalidate()
        }
    }
    private val observing = AtomicBoolean(false)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (observing.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
            val offset = params.key ?: 0
            val argCount = sourceQuery.argCount
            // Unlike room-paging, which also counts the query's rows to report how many items lie
            // before and after each page, this stub runs only the LIMIT/OFFSET query and reports
            // no such counts.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
            query.copyArgumentsFrom(sourceQuery)
            query.bindLong(argCount + 1, params.loadSize.toLong())
            query.bindLong(argCount + 2, offset.toLong())
            try {
                val rows = db.query(query, null).use { convertRows(it) }
                LoadResult.Page(
                    rows,
                    prevKey = if (offset > 0) maxOf(0, offset - params.loadSize) else null,
                    nextKey = if (rows.size < params.loadSize) null else offset + rows.size
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            } finally {
                query.release()
            }
        }

    /** Items of the rows of one page; [cursor] holds that page only. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
