// Stands in for the sheet that the last callback of DispatchFunction1 dismisses; not identified beyond its shape.
package sheets

interface SheetController {
    fun dismiss()
}
