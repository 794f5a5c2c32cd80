// Stand-in for androidx.paging (not served on Maven Central): how a Pager loads. Pages hold
// [pageSize] items, and the next page is loaded when an item in the last half page is shown.
// No placeholders are made, whatever [enablePlaceholders] says.
package androidx.paging

class PagingConfig(val pageSize: Int, val enablePlaceholders: Boolean = true)
