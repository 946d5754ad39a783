// Plain stand-in for what holds a pager's state (FunctionReferenceDispatcher kind 11): the pager's host, T.c_2.
package app.ui.pager

typealias PagerHost = T.c_2
