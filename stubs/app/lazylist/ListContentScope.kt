// Stands in for Compose foundation's LazyListScope under the name the code uses.
package app.lazylist

typealias ListContentScope = androidx.compose.foundation.lazy.LazyListScope
