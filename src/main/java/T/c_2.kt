package T

import androidx.compose.foundation.pager.PagerState

/** A pager's host: its pager state (l0) and what a page selected does. Nothing in the code makes one. */
interface c_2 {
    val l0: PagerState

    /** The pager state under the name FunctionReferenceDispatcher reads. */
    val pagerState: PagerState get() = l0

    fun onPageSelected(page: Int)
}
