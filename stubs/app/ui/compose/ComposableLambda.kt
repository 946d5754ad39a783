// Stands in for the runtime's composableLambdaInstance (ComposableLambdaImpl) under the name the code uses.
package app.ui.compose

typealias ComposableLambda = t2.d_2
