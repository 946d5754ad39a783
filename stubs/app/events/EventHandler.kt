// Plain stand-in for paging's hint receiver under a readable name: the prepend and append hint holders of its owner.
package app.events

class EventHandler(@JvmField val owner: Any?) {
    @JvmField var prependHolder: Any? = app.paging.PagingHolder(null)
    @JvmField var appendHolder: Any? = app.paging.PagingHolder(null)
}
