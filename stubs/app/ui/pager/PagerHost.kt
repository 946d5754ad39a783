// Plain stand-in for what holds a pager's state (FunctionReferenceDispatcher kind 11).
package app.ui.pager

class PagerHost(@JvmField val pagerState: androidx.compose.foundation.pager.PagerState)
