// Plain stand-in for kotlinx.coroutines' internal DONE symbol (it keeps it to itself): what an operator keeps once its upstream has ended.
package app.flow.internal

object DoneMarker
