/*
 * Wraps one receiver object and an integer code as a zero-argument function, so a UI action can be
 * passed around as a plain lambda. Invoking it casts the receiver to the type that code expects
 * and runs one action on it. Actions include setting a dialog flag, closing or going back,
 * confirming or dismissing, and launching a coroutine in the receiver's scope for refresh, save,
 * submit, download or share. Code and receiver must agree, or the cast throws ClassCastException.
 */
package app.conversation

import android.os.Build
import app.analytics.AnalyticsEvent
import app.banner.BannerComponent
import app.details.DefaultDetailsComponent
import app.dialog.DialogState
import app.download.MediaDownloader
import app.feedback.FeedbackComponent
import app.media.MediaPage
import app.mediaviewer.MediaViewerComponent
import app.picker.PickerComponent
import app.playback.DefaultPlayer
import app.profile.ProfileComponent
import app.prompt.PromptComponent
import app.settings.DefaultSettingsComponent
import app.sheet.SheetController
import app.signin.SignInComponent
import app.subscribe.SubscribeComponent
import app.voice.VoiceSession
import kotlinx.coroutines.launch

/** Bound callback that dispatches on [kind] to the matching receiver call. */
class CallbackReference(
  val kind: Int,
  private val receiver: Any,
) : () -> Any? {
  /**
   * Returns Unit for every code except 7, which passes through the result of d0 on the receiver.
   */
  override fun invoke(): Any? {
    // Some codes run the same action: 2 and 3, 16 and 17, 22 and 23, and 24 to 26.
    when (kind) {
      0 -> {
        val component = receiver as ChatRoot
        // The refresh runs in the component's scope, so invoke returns before it finishes.
        component.scope.launch { component.refreshState() }
      }
      // Code 1 shows the dialog; codes 2 and 3 hide it by clearing the same observable flag.
      1 -> (receiver as DialogState).visible.value = true
      2 -> (receiver as DialogState).visible.value = false
      3 -> (receiver as DialogState).visible.value = false
      4 -> (receiver as MediaViewerComponent).callbacks.onClose()
      5 -> {
        // The result is cast to a nullable MediaPage; when it is null, nothing happens and no
        // analytics event is logged.
        val page = D8.b_2.K((receiver as MediaViewerComponent).pages) as MediaPage?
        if (page != null) {
          val media = page.media
          // The event is logged before the download begins, so it records the attempt whichever
          // path runs.
          page.analytics.logEvent(AnalyticsEvent.MEDIA_DOWNLOAD, mapOf("media_url" to media.url))
          // API 29+ saves directly; older versions go through a coroutine
          if (Build.VERSION.SDK_INT >= 29) {
            MediaDownloader.download(page.context, media.url)
          } else {
            page.scope.launch { page.downloadLegacy() }
          }
        }
      }
      6 -> {
        val page = D8.b_2.K((receiver as MediaViewerComponent).pages) as MediaPage?
        if (page != null) {
          page.analytics.logEvent(AnalyticsEvent.MEDIA_SHARE, mapOf("media_url" to page.media.url))
          val scope = page.scope
          // Sharing runs in a coroutine on every SDK level; only the suspend function chosen
          // differs.
          if (Build.VERSION.SDK_INT >= 29) {
            scope.launch { page.share() }
          } else {
            scope.launch { page.shareLegacy() }
          }
        }
      }
      7 -> return (receiver as W1.e).d0()
      8 -> (receiver as PromptComponent).onConfirm()
      9 -> (receiver as PromptComponent).onDismiss()
      10 -> (receiver as PromptComponent).onRetry()
      11 -> {
        val component = receiver as SubscribeComponent
        // The event carries no extra parameters and is logged before the dismiss callback runs.
        component.logEvent(AnalyticsEvent.SUBSCRIBE_DISMISSED, null)
        component.callbacks.onDismiss()
      }
      12 -> (receiver as BannerComponent).callbacks.onDismiss()
      13 -> {
        val component = receiver as FeedbackComponent
        component.scope.launch { component.submit() }
      }
      14 -> (receiver as PickerComponent).onConfirm()
      15 -> (receiver as PickerComponent).onDismiss()
      16 -> (receiver as DefaultSettingsComponent).callbacks.onClose()
      17 -> (receiver as DefaultSettingsComponent).callbacks.onClose()
      18 -> {
        val component = receiver as DefaultSettingsComponent
        component.scope.launch { component.save() }
      }
      19 -> (receiver as SignInComponent).onExistingSignInMethodsDismiss()
      20 -> (receiver as SignInComponent).onExistingSignInCreateNewAccountSelected()
      21 -> (receiver as ProfileComponent).onBack()
      22 -> (receiver as SheetController).close()
      23 -> (receiver as SheetController).close()
      24 -> (receiver as DefaultDetailsComponent).onBack()
      25 -> (receiver as DefaultDetailsComponent).onBack()
      26 -> (receiver as DefaultDetailsComponent).onBack()
      27 -> (receiver as DefaultPlayer).stop()
      28 -> (receiver as VoiceSession).retry()
      else -> {
        // Any code not matched above, including values outside 0 to 28, lands here.
        val session = receiver as VoiceSession
        // The safe call skips cancellation when no job is set, and reset still runs.
        session.job?.cancel(null)
        session.reset()
      }
    }
    return Unit
  }
}
