// Plain stand-in for kotlinx.coroutines' DistinctFlowImpl (internal there) as FilteringCollector's kind 0 reads it: the key of a value and the equivalence of two keys.
package app.flow

class DistinctFlow(@JvmField val keySelector: (Any?) -> Any?, @JvmField val areEquivalent: (Any?, Any?) -> Boolean)
