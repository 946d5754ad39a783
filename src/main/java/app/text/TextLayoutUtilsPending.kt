package app.text

import android.content.ClipData
import android.os.Bundle
import androidx.collection.MutableObjectList
import app.bitmap.decode.DispatchingFunction
import app.dispatch.FunctionReferenceDispatcher
import app.wrapper.DelegateWrapper
import menu.ActionRegistry
import menuitems.FocusFilter
import menuitems.FocusNode
import menuitems.FocusRoot
import menukeys.MenuTraverseKey
import nodes.FocusModifier
import nodes.NodeTraversal

// Two of TextLayoutUtils' static helpers, moved out of the class so that it can join the build before what they
// call does (FunctionReferenceDispatcher, DispatchingFunction, DelegateWrapper); nothing calls them yet.

fun TextLayoutUtils.Companion.createFilterChain(focusNode: FocusModifier): FocusFilter {
    val filter = ActionRegistry()
    val filterResultDispatcher =
        FunctionReferenceDispatcher(
            1,
            filter,
            ActionRegistry::class.java,
            "addFilter",
            "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V",
            0,
            13,
        )

    val dispatchingFunction = DispatchingFunction(19, filter)
    // Filtering below runs only after this traversal has filled the registry with actions
    // and filters.
    NodeTraversal.traverseAncestors(
        focusNode,
        MenuTraverseKey.key,
        DispatchingFunction(20, dispatchingFunction, filterResultDispatcher),
    )

    val acc = MutableObjectList<FocusNode>()
    var first = true
    var lastValid: FocusNode? = null
    filter.actions.forEach { onEachReversed ->
        // Separators at the start or right after another separator are skipped
        if (!first || onEachReversed !== FocusRoot.invalid) {
            // A separator is kept only when the last kept item is not a separator. Any
            // other item is kept only when every registered filter accepts it.
            val allows = (
                onEachReversed !== FocusRoot.invalid ||
                    lastValid !== FocusRoot.invalid
                ) &&
                (
                    onEachReversed === FocusRoot.invalid ||
                        !filter.filters.any { !it(onEachReversed) }
                    )

            if (allows) {
                acc.add(onEachReversed)
                lastValid = onEachReversed
            }
            first = false
        }
    }
    // A trailing separator is dropped, so the result never ends with one.
    val last = if (acc.isEmpty()) null else acc[acc.size - 1]
    if (last === FocusRoot.invalid) {
        acc.removeAt(acc.size - 1)
    }
    return FocusFilter(acc.asMutableList())
}

fun TextLayoutUtils.Companion.buildContentInfo(wrapper: DelegateWrapper, extras: Bundle?) {
    ClipData(wrapper.description(), ClipData.Item(wrapper.content()))
    wrapper.description()
    wrapper.source()
    if (extras == null) {
        val empty = Bundle.EMPTY
    }
}
