/*
 * Renders one pager page of the conversation, choosing how by the page's subtype. A component page
 * becomes a ConversationComponent built from the shared chat source, callback and padding. A
 * content page goes to composeUpdater with the view model and the mutable state. The renderer
 * keeps no state of its own; every input comes through its constructor.
 */
package app.conversation

import F1.U0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.callback.PageCallback
import app.chat.conversation.ConversationComponent
import app.composables.ConversationSource
import app.composables.LocalConversationSource
import app.ui.ChatSource
import androidx.compose.runtime.MutableState

class ChildPagesRenderer(
  val chatSource: ChatSource,
  val callback: PageCallback,
  val imageTabSource: PaddingValues,
  val conversationSource: ConversationSource,
  val viewModel: ChatRoot,
  val scope: MutableState<Any?>,
) {
  @Composable
  operator fun PagerScope.invoke(index: Int, child: ChildPage) {
    when (child) {
      is ComponentChildPage -> {
        ConversationComponent(
          chatSource,
          child.component,
          callback,
          imageTabSource,
          false,
          E7.i_2.s(d_2.c(Modifier, 1.0f), U0_2(0, F1.i_2.c().f)),
        )
      }

      is ContentChildPage -> {
        // Only content pages get this conversationSource through LocalConversationSource.
        CompositionLocalProvider(LocalConversationSource provides conversationSource) {
          composeUpdater(viewModel, chatSource, child, callback, imageTabSource, scope)
        }
      }
    }
  }
}
