// Stands in for foundation's BoxWithConstraintsScope under the name ActionLambda's kind 3 reads the constraints from.
package app.layout.box

typealias ConstrainedBoxScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
