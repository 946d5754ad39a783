/*
 * Packs sixteen small UI callbacks into one zero-argument function. The id picks the branch, and
 * the two stored arguments are cast to the types that branch expects. The creator must pair each
 * id with arguments of the right types, because a mismatch fails only as a ClassCastException when
 * invoke runs. Ids 0 to 4 return whatever the called function returns, id 12 returns a collection
 * of scopes, and the rest return Unit.
 */
package io.intercom.android.sdk.m5.home.ui

import M2.ScrollController
import U.ConversationRef
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.E_2
import pellevo.XPost
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.b
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.c
import io.intercom.android.sdk.views.compose.c
import grok.voice.VoiceController
import kotlin.jvm.internal.t_2
import app.chat2.ChatAction
import app.chat2.FollowUp
import app.chat2.ImageGenerationData
import app.chat.dispatch.N0_2
import app.chat.dispatch.V0_2
import androidx.compose.runtime.MutableState
import n9.PostedRunnable
import grok.chat.ConversationTitleItem
import w2.ComposeHost
import w2.ScopeTarget
import z0.PermissionLauncher
import zb.ChipFileHolder
import zb.ChipFileItem
import zc.ScopeFinder

/**
 * The id is fixed at construction, so each instance runs the same branch on every call.
 */
class c_2(val id: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        0 -> b(first as PoweredBy, second as Context)
        1 -> {
            val option = second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
            b(first as Function1<Any?, Unit>, option)
        }
        2 -> {
            val option = second as t_2
            PdfDecoder.a(first as PdfDecoder, option)
        }
        3 -> c(first as Function0<Unit>, second as PermissionLauncher)
        4 -> c(first as AttributeData, second as CountryAreaCode)
        5 -> {
            (first as VoiceController).events.observe(second as E_2)
            Unit
        }
        6 -> {
            (first as PermissionLauncher).launch("android.permission.RECORD_AUDIO")
            (second as MutableState<Any?>).setValue(false)
            Unit
        }
        7 -> {
            val media = (first as ImageGenerationData).media
            // A null media skips the callback entirely.
            if (media != null) (second as Function1<Any?, Unit>).invoke(media)
            Unit
        }
        8 -> {
            (first as Function1<Any?, Unit>).invoke(second as ChatAction)
            Unit
        }
        9 -> {
            val view = first as WebView
            val runnable = second as Function0<kotlin.Unit>
            // The work is queued with View.post instead of running inline, so it happens later,
            // from the view's message queue.
            view.post(PostedRunnable(2, view, runnable))
            Unit
        }
        10 -> {
            (first as ScrollController).scrollToPosition(0)
            (second as Function0<kotlin.Unit>).invoke()
            Unit
        }
        11 -> {
            val item = second as ConversationTitleItem
            // The item's conversationId is wrapped in a ConversationRef before the callback
            // receives it.
            val ref = ConversationRef(item.conversationId)
            (first as Function1<Any?, Unit>).invoke(ref)
            Unit
        }
        12 -> {
            // Finds the group or slot in the slot table that holds [second] and collects the scopes from there.
            val composer = (first as ComposeHost).composer
            var scopes: Collection<Any?> = emptyList()
            if (composer.C_3) {
                val table = composer.c
                val reader = table.m()
                // Matches by identity: either the value itself or an N0_2 whose a field is that
                // same object.
                val matches = { value: Any? -> value === second || (value as? N0_2)?.a === second }
                var target: ScopeTarget? = null
                try {
                    var group = 0
                    search@ while (group < table.Y) {
                        if (reader.l(group) && matches(reader.n(group))) {
                            target = ScopeTarget(group, null)
                            break
                        }
                        val groups = reader.b
                        val start = V0_2.c(group, groups)
                        val next = group + 1
                        // The slot count is the next group's entry at offset 4 of its five-int
                        // record minus this group's start, or reader.e minus the start for the
                        // last group. For group 2 with reader.c above 3, the end comes from
                        // groups[3 * 5 + 4] = groups[19].
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                        for (slot in 0 until slotCount) {
                            if (matches(reader.h(group, slot))) {
                                target = ScopeTarget(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Runs even if the search throws, so reader.c() is called on every path after
                    // table.m().
                    reader.c()
                }
                if (target != null) {
                    // composer.C_3 is checked again before a second reader is opened.
                    if (composer.C_3) {
                        val scopeReader = table.m()
                        try {
                            scopes = ScopeFinder.find(scopeReader, target.group, target.slot)
                        } finally {
                            scopeReader.c()
                        }
                    }
                    // F()'s elements come first, followed by any scopes found; with no target, the
                    // result stays the empty list.
                    scopes = composer.F() + scopes
                }
            }
            scopes
        }
        13 -> {
            val xPost = first as XPost
            // username and post_id are inserted into the URL as they are, without encoding.
            val url = Uri.parse("https://x.com/${xPost.username}/status/${xPost.post_id}")
            val intent = Intent(Intent.ACTION_VIEW, url)
            (second as Context).startActivity(intent)
            Unit
        }
        14 -> {
            (first as Function1<Any?, Unit>).invoke(second as FollowUp)
            Unit
        }
        else -> {
            // Every id above 14, or below 0, ends up in this branch.
            val endComposeScope = second as ChipFileHolder
            val chipFile = ChipFileItem(endComposeScope.file)
            (first as Function1<Any?, Unit>).invoke(chipFile)
            Unit
        }
    }
}
