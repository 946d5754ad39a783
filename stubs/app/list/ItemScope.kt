// Plain stand-in for a library item scope under the name the code uses (withValue hands it a packed value); not identified beyond its shape.
package app.list

interface ItemScope {
    fun withValue(value: Long): Any?
}
