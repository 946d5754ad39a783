// Plain stand-in for foundation's pager state as a page-snapping lambda (DispatchingFunction kind 8) reads it (internal there): page size, current page, coercing a page into range, the requested page.
package paging

import androidx.compose.runtime.MutableIntState

interface PageScrollHandler {
    val pagerState: Pages

    interface Pages {
        val requestedPage: MutableIntState
        fun pageSize(): Int
        fun currentPage(): Int
        fun coercePage(page: Int): Int
    }
}
