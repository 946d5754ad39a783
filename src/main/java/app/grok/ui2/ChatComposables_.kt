@file:JvmName("ChatComposablesKt")
@file:JvmMultifileClass

package app.grok.ui2

import com.x.grok.history.settings.recentlydeleted.AttachmentSet
import composeutil.composeIn
import emptystate.EmptyStateModel

// The recently deleted screen's composables as compiled-form code calls them (ComposableSlotDispatch's restart).

/** BindEmptyState for callers in compiled form, with their composer. */
@Suppress("UNUSED_PARAMETER")
fun BindEmptyState(model: EmptyStateModel, composer: Any?, changed: Int) = composeIn(composer) { BindEmptyState(model as AttachmentSet) }
