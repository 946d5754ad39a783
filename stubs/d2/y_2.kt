// Stands in for foundation's addProcessedTextContextMenuItems (internal in Kotlin, so reached by its JVM name) and
// rememberPlatformSelectionBehaviors (b, reached through SelectionAccess) under an obfuscated name.
package d2

import android.content.Context
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import java.lang.reflect.Method

object y_2 {
    private val addProcessedTextContextMenuItems: Method by lazy {
        Class.forName("androidx.compose.foundation.text.contextmenu.ProcessText_androidKt").getMethod(
            "addProcessedTextContextMenuItems-UAq72N0",
            androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope::class.java,
            Context::class.java,
            Boolean::class.javaPrimitiveType,
            CharSequence::class.java,
            Long::class.javaPrimitiveType,
        )
    }

    /** The platform's selection behaviours for a [type] of text in the given locales. */
    @Composable
    @JvmStatic
    fun b(type: A_2, localeList: Any?): Any? =
        SelectionAccess.platformSelectionBehaviors(SelectionAccess.textType(type.name), localeList, currentComposer)

    /** Adds the process-text items for [text] at [selection]; the 1.11 runtime takes neither [j] nor [onClick]. */
    @JvmStatic
    fun a(builder: androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope, context: Context, editable: Boolean, text: CharSequence, selection: h3.X_2, j: Any?, onClick: B1.i_2) {
        addProcessedTextContextMenuItems.invoke(null, builder, context, editable, text, selection.packedValue)
    }
}
