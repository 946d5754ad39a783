// Plain stand-ins for kotlinx-datetime's format fields (internal there) under the names FunctionReferenceDispatcher's kinds 3 to 9
// use: a field's accessor through its property, a predicate on a value, a formatter of a field by a list of names from its
// minimum value.
package app.format

import kotlin.reflect.KProperty1

class FieldAccessor(@JvmField val property: KProperty1<Any?, Any?>) {
    fun read(obj: Any?): Any? = property.get(obj)
}

fun interface FieldPredicate {
    fun test(value: Any?): Boolean
}

class NamedField(@JvmField val accessor: FieldAccessor, @JvmField val minValue: Int, @JvmField val name: String)

class IndexedNameFormatter(@JvmField val field: NamedField, @JvmField val names: List<String>)
