// Stands in for kotlinx.serialization.json's Json(builderAction) (JsonConfig1.create) and Decompose's Pages(items, selectedIndex) (its arguments in the order the code gives them) under the names the code uses.
package app.chat

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonConfig1 {
    @JvmStatic fun create(builderAction: (JsonBuilder) -> Any?): Json = Json { builderAction(this) }
}

fun <C : Any> Pages(selectedIndex: Int, items: List<C>) = com.arkivanov.decompose.router.pages.Pages(items, selectedIndex)
