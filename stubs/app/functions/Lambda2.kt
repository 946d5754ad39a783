// Stands in for Kotlin's Function2 under the name R8 gave the lambdas that implement it.
package app.functions

interface Lambda2 : Function2<Any?, Any?, Any?>
