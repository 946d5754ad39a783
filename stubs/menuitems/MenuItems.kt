// Stands in for foundation's text context menu data under the names the menu uses: a component by its key (FocusNode), the separator
// (FocusRoot.invalid), an item with its label, position and click, a text classification's item, and the menu's components (FocusFilter).
package menuitems

import android.view.textclassifier.TextClassification

open class FocusNode(@JvmField val key: Any?)

object FocusRoot {
    @JvmField val invalid = FocusNode(null)
}

class ActionItem(key: Any?, @JvmField val label: String, @JvmField val position: Int, @JvmField val onInvoke: (Any?) -> Unit) : FocusNode(key)

class TextClassificationItem(key: Any?, @JvmField val classification: TextClassification, @JvmField val position: Int) : FocusNode(key)

class FocusFilter(@JvmField val components: List<FocusNode>)
