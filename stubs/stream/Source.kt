// Stands in for okio's Source under a renamed name.
package stream

typealias Source = okio.Source
