// Stands in for the mapping function and keyed value that library lambdas of DispatchFunction1 (kinds 3, 4, 5, 7) use; not identified beyond their shape.
package convert

fun interface Converter {
    operator fun invoke(value: Any?): Any?
}

interface KeyedValue {
    val value: Any?
}
