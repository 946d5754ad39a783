// Stands in for foundation-layout's FlowRowScope, and for the scope of a flow row's expand indicator (FlowRowOverflowScope, experimental: seen here as the FlowRowScope it extends).
package app.composables

typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope

typealias ExpandIndicatorScope = androidx.compose.foundation.layout.FlowRowScope
