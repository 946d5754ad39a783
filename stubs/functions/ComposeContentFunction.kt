// Stands in for Kotlin's Function3 as the code's merged lambda classes implement it (scope, composer, changed).
package functions

typealias ComposeContentFunction = Function3<Any?, Any?, Any?, Any?>
