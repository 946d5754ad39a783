// Plain stand-in for a kotlinx-datetime format field's value (internal there); FunctionReferenceDispatcher's kind 3 only casts to it.
package app.format.value

interface FieldValue
