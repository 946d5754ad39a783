// Plain stand-in for what measures a placeable for a merged lambda (LambdaDispatcher kind 11; not identified beyond its shape): its size, packed; d0 the data it holds (CallbackReference kind 7).
package W1

import androidx.compose.ui.layout.Placeable

interface e {
    fun w(placeable: Placeable): Long

    fun d0(): Any?
}
