// Plain stand-in for a sheet that is hidden before a navigation batch is submitted (ActionDispatcher kind 17) or closed (CallbackReference kinds 22, 23); not identified beyond its shape.
package app.sheet

interface SheetController {
    fun hide()

    fun close()
}
