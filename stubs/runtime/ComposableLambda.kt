// Stands in for the runtime's ComposableLambdaImpl under the runtime.* name (Kotlin callers only).
package runtime

typealias ComposableLambda = t2.d_2
