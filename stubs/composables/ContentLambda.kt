// Stands in for the runtime's composableLambdaInstance(key, block, tracked) under a readable name.
package composables

typealias ContentLambda = t2.d_2
