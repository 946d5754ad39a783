/*
 * Dispatches on kind to one of seven bodies, each casting the two call arguments and the captured
 * first and second values to the types that body needs. A kind whose captured values or arguments
 * don't fit those casts throws ClassCastException at the first cast. Kinds 0 and 3 both keep a
 * running float in a shared Ref.FloatRef across calls. The other bodies return a measured layout,
 * a grid slot result or an overlay component, or they show a dialog or register an action.
 */
package app.bitmap.decode

import android.content.Context
import kotlin.jvm.internal.Ref

// Shared two-argument function; `kind` selects which body runs.
class SwitchingFunction2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind outside 0 to 5 falls to the else branch, which registers an action.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = when (kind) {
        0 -> {
            val a = o1 as Float
            o2 as Float
            val ref = first as Ref.FloatRef
            val start = ref.element
            // Only the change since the stored value is transformed, and the result is added back.
            // With start 10, a 15 and a transform returning 4, the ref becomes 14.
            val f = a - start
            val result = (second as FloatTransform).transform(f)
            // Writing back here makes the next call measure its change from the updated value.
            ref.element = start + result
            Unit
        }
        1 -> {
            val sub = o1 as SubcomposeScope
            val c = o2 as Constraints
            val cm = ColumnContent(sub, c.value)
            val children = (second as ComposableLambda).let {
                sub.subcompose(
                    Unit,
                    ComposableLambda(
                        -431986394,
                        ContentLambda(0, it, cm),
                        true,
                    ),
                )
            }
            // The measure policy gets the same constraints that built the content lambda, so both
            // see one size budget.
            val measured = (first as ColumnMeasurePolicy).measure(sub, children, c.value)
            measured
        }
        2 -> {
            val densityScale = o1 as DensityScale
            val c = o2 as Constraints
            // An unbounded width only warns, and the slot math below still runs with
            // Int.MAX_VALUE.
            if (Constraints.widthOf(c.value) == Int.MAX_VALUE) {
                GridWarnings.warn("LazyVerticalGrid's width should be bound by parent.")
            }
            val maxSize = Constraints.widthOf(c.value)
            val mainAxisSpacing =
                densityScale.toPx((second as GridArrangement).spacing)
            // Gaps exist only between slots, so there are count minus one of them. For width 100,
            // spacing 4 and 3 slots, this gives 92, so slotSize is 30 with remainder 2 and sizes
            // are 31, 31, 30.
            val slotSizesSum = maxSize - mainAxisSpacing * ((first as SlotCount).count - 1)
            val slotSize = slotSizesSum / first.count
            // The remainder is spread one pixel at a time over the leading slots.
            val slotSizesList = List(first.count) { index ->
                if (index < slotSizesSum % first.count) slotSize + 1 else slotSize
            }
            val slotSizes = slotSizesList.toIntArray()
            val positions = IntArray(slotSizes.size)
            // arrange fills positions in place, always laid out left to right.
            second.arrange(densityScale, maxSize, slotSizes, LayoutDirection.Ltr, positions)
            GridResult(slotSizes, positions)
        }
        3 -> {
            val a = o1 as Float
            o2 as Float
            val ref = first as Ref.FloatRef
            val start = ref.element
            val f = a - start
            // Same accumulation as kind 0, but the transform comes from the holder's target.
            val result = (second as DecayHolder).target.transform(f)
            ref.element = start + result
            Unit
        }
        4 -> {
            val action = o1 as ActionRegistry
            val context = o2 as Context
            val viewModel = first as SearchState
            val boolean0 = viewModel.editable.value as Boolean
            val downloads = viewModel.annotatedText()
            val onDownloads = downloads?.text
            // Maps both ends of the packed range (start in the high 32 bits, end in the low 32 bits).
            val selectedMessageId =
                viewModel.selection?.let { id ->
                    val mapping = viewModel.offsetMapping
                    // With no selection, null is passed instead of a mapped range.
                    MessageId(
                        RangePacking.pack(
                            mapping.map((id.packedValue shr 32).toInt()),
                            mapping.map((id.packedValue and 0xffffffffL).toInt()),
                        ),
                    )
                }
            val onSearchForward = viewModel.onSearchForward
            val downloadCallback = second as CallContext
            SearchDialogs.show(action, context, boolean0, onDownloads, selectedMessageId, onSearchForward, ChatMessage(viewModel, downloadCallback, context, 16))
            Unit
        }
        5 -> {
            val page = o1 as AppBarPage
            val context = o2 as RenderContext
            val reward = (second as AppBarHolder).first.second
            val c = ArityAdapter(8, reward as Function1<Any?, Any?>)
            val providers = (first as OverlayProviders).providers
            // The colors and device providers are resolved on every call, not cached.
            val colors = providers.colorsProvider.get()
            val device2 = providers.deviceProvider.get()
            val storage2 = providers.storageProvider.instance
            OverlayComponent(context, c, colors, device2, storage2)
        }
        else -> {
            val rowScope = o1 as ActionScope
            val selectedPart = o2 as MessageAction
            // The third argument is true only when the chosen action equals DefaultMessageAction.
            rowScope.addNamedAction(
                selectedPart,
                ActionLambda(selectedPart, first as Function0<*>, second as Function0<*>, 13),
                selectedPart == DefaultMessageAction,
                4,
            )
            Unit
        }
    }
}
