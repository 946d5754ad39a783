// Stands in for Decompose's SlotNavigation.navigate(transformer, onComplete) under the name the code uses.
package app.chat2

import com.arkivanov.decompose.router.slot.SlotNavigation

fun <C : Any> SlotNavigation<C>.submit(transformer: (C?) -> C?, onComplete: (C?, C?) -> Unit) = navigate(transformer, onComplete)
