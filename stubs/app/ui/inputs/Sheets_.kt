// Stands in for material3's modal bottom sheet pieces under obfuscated names: h4_2 its SheetState and i4_2 its SheetValue (experimental there, so held
// and mirrored: compiled code carries no opt-in), u3_2 ModalBottomSheetProperties (held, experimental too), the coroutines and completion handler its dismissal launches
// (a3_2 settles the predictive-back progress, b3_2 partially expands, c3_2 hides, d3_2 kind 0 calls onDismissRequest), and plainly its dialog
// wrapper (Z2, private there: d updates its parameters).
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/** SheetState; c is its anchored-draggable state (internal in material3): g its current value (read by getValue), d() its anchors (their map a). */
class h4_2(@JvmField val state: SheetState) {
    @JvmField val c = AnchoredState()

    inner class AnchoredState {
        val g: AnchoredState
            get() = this

        fun getValue(): i4_2 = i4_2.valueOf(state.currentValue.name)

        fun d(): AnchoredState = this

        val a: Map<i4_2, Float>
            get() = SheetAnchors.of(state).mapKeys { i4_2.valueOf(it.key.name) }
    }
}

/** SheetValue, its constants in material3's order. */
enum class i4_2 { Hidden, Expanded, PartiallyExpanded }

/** ModalBottomSheetProperties. */
class u3_2(@JvmField val properties: ModalBottomSheetProperties)

class a3_2(@JvmField val a: v1.d_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a.animateTo(0f)
    }
}

class b3_2(@JvmField val a: h4_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = a.state.partialExpand()
}

class c3_2(@JvmField val a: h4_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = a.state.hide()
}

class d3_2(@JvmField val kind: Int, @JvmField val a: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = a()
}

class Z2(var onDismissRequest: () -> Unit, var properties: u3_2, var layoutDirection: LayoutDirection) {
    fun d(onDismissRequest: () -> Unit, properties: u3_2, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
