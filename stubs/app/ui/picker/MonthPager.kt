// Plain stand-in for material3's date picker month pager (its months' current index, internal there) under the name the code uses.
package app.ui.picker

import androidx.compose.runtime.mutableIntStateOf

class MonthPager {
    @JvmField val months = Months()

    class Months {
        @JvmField val monthIndex = Index()
    }

    /** The displayed month, counted from the first month of the year range. */
    class Index {
        private val state = mutableIntStateOf(0)

        fun current(): Int = state.intValue
    }
}
