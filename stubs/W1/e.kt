// Plain stand-in for what measures a placeable for a merged lambda (LambdaDispatcher kind 11; not identified beyond its shape): its size, packed.
package W1

import androidx.compose.ui.layout.Placeable

fun interface e {
    fun w(placeable: Placeable): Long
}
