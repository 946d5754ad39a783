/*
 * Draws one entry of a list whose element type is fixed by variant: items[index] is cast to that
 * type and passed to the matching row composable, and each row's click reports the same typed item
 * through onItemClick. The caller must keep variant and the element type of items in step, or the
 * cast fails.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.history.ConversationItem
import app.history.ui.ConversationRow
import app.personality.PersonalityOption
import grok.voice.Personality
import grok.voice.Voice
import grok.tasks.GrokTask
import app.task.ui.TaskRow
import model.VoiceId
import app.voice.ui.VoiceOptionRow

// Content of a single list entry; the variant selects which kind of item the list holds.
class ListItemContent(
  private val items: List<*>,
  private val variant: Int,
  private val onItemClick: (Any?) -> Unit
) {
  @Composable
  operator fun invoke(scope: Any, index: Int) {
    // 0 means tasks, 1 voices and 2 personalities; any other value, including a negative one,
    // falls through to conversation items.
    when (variant) {
      0 -> {
        val task = items[index] as GrokTask
        Column {
          TaskRow(task, Modifier.fillMaxWidth().clickable { onItemClick(task) })
        }
      }
      1 -> {
        val voice = items[index] as Voice
        val name = voice.name
        // Built-in voices use localized descriptions.
        val description = when (voice.id.value) {
          "Ara" -> stringResource(2131820985)
          "Grok" -> stringResource(2131820986)
          "eve" -> stringResource(2131820989)
          "xai_sal" -> stringResource(2131820988)
          else -> voice.description
        }
        // Only eve and xai_sal are highlighted, so Ara and Grok get a localized description but no
        // highlight.
        val highlighted = setOf(VoiceId("eve"), VoiceId("xai_sal")).contains(voice.id)
        VoiceOptionRow(name, description, voice.selected, highlighted, null, { onItemClick(voice) })
      }
      2 -> {
        val personality = items[index] as Personality
        PersonalityOption(personality, { onItemClick(personality) }, null)
      }
      else -> {
        val item = items[index] as ConversationItem
        // Only this branch uses scope, so conversation lists must call invoke from inside a lazy
        // list item, or the cast throws.
        val modifier = with(scope as LazyItemScope) { Modifier.animateItem() }
        ConversationRow(
          item.conversation,
          { onItemClick(item) },
          modifier,
          compact = false,
          selected = item.selected
        )
      }
    }
  }
}
