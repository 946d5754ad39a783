// Stands in for the argument of a library toggle lambda (ActionInvoker kind 17; the library is not identified).
package app.toggle

interface Unit2Holder {
    fun checked(): Boolean?
}
