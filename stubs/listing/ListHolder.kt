// Plain stand-in for a library holder of a list (DispatchFunction0 kind 1 hands its items on).
package listing

class ListHolder(val items: List<Any?>)
