// Plain stand-in for Compose UI's AndroidComposeView (internal there) under a readable name: its drag-and-drop manager and the handler of its Android views.
package app.platform

import android.view.ViewGroup

class AndroidComposeView(private val dragAndDropManager: Any?, private val androidViewsHandler: ViewGroup) {
    fun getDragAndDropManager(): Any? = dragAndDropManager

    fun `getAndroidViewsHandler$ui_release`(): ViewGroup = androidViewsHandler
}
