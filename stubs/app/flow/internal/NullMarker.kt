// Plain stand-in for kotlinx.coroutines' internal NULL symbol (it keeps it to itself): what a channel carries for a null value.
package app.flow.internal

object NullMarker
