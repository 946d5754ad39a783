package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.accounts.Account
import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.content.ClipboardManager
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import app.R
import app.personality.PersonalityPicker
import app.subscription.ModelRepository
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.FirebaseMessagingService
import com.statsig.androidsdk.Statsig
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import oauth.GrokCredential
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowServiceManager
import server.StandInServer
import server.touch
import app.subscription.FeatureFlag
import session.VoiceRepository
import android.content.DialogInterface
import android.widget.EditText
import android.widget.RatingBar
import org.robolectric.shadows.ShadowAlertDialog
import signin.GoogleAccountsProvider
import java.io.File

/**
 * Starts the program the way Android does: Robolectric creates the application and the launcher
 * activity through the manifest's ComponentFactory, with the app's servers played by their stand-in
 * (stubs/server) on loopback, which the app's setting points at. Prints what is on screen, writes a
 * screenshot and prints what reached the servers. Not part of the test suite; run it with
 *   mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * and -Dsignin=skip|x|email|google to sign in the way a user does (-Duser= the name or email used,
 * -Dmfa=true to give that account an authenticator app, whose code is then typed in); then -Dattach= files (paths, by
 * commas) to attach from the input's menu, as the file picker gives them back, and -Dmessage= to send a message from the
 * conversation screen (-Dthink=true, -Ddeepsearch=true with those modes; "Draw ..." asks for an image; -Dmodel= the name
 * of the model to pick in the input first, as the picker shows it, -Dpersonality= the personality to choose; several
 * messages, split by |, each in a new chat); -Dhistory=true shows the history page after, -Dsearch= searches it for a keyword;
 * -Dvoice=true opens voice mode on the conversation screen and gives it the microphone (-Dvoice=refuse refuses it; -Dvoice=Sal chooses that voice in its settings);
 * -Dlink= a link to open the app with again after that ({first} stands for the first conversation's id, e.g.
 * https://app.example/chat/{first}; {share} for the token of a share link the stand-in makes of it, e.g.
 * https://app.example/share/{share}); -Dsettings= the labels to tap in the settings, which the conversation screen's toolbar
 * opens (e.g. "Lights out", "Sign out"); -Dpush= a link a push message carries, shown as its notification and tapped.
 * -Dtasks=true to open the tasks, -Dtask="title|prompt|kind|day|hh:mm" to make one in the task editor (-Drun=true: the stand-in
 * runs it, and its result is opened in the chat).
 * -Dimages=true to swipe home to its image page (the feed, or the upsell), -Dviewer=true|download|share to open the first image
 * on screen in the media viewer (a turn's generated image, or the feed's) and tap Download or Share there.
 * -Dprompt= the title of the empty conversation's suggested prompt to tap (e.g. "Explain a topic"); -Dbanner= the text of the
 * high-traffic banner, which the remote configuration then turns on.
 * -Dactions= the last answer's actions to tap, by commas (Copy, Share, Regenerate, Good answer): it prints the clipboard and the share sheet's text.
 * -Dcamera=true|flip|refuse opens the camera from the attach menu on a device with a camera (the stand-in device), its
 * permission given (or refused), and prints the lens its preview is bound to; flip then double-taps the viewfinder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RunApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app run (its main thread, the servers' answers) until [done], for at most [millis]. */
    private fun settle(millis: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(20)
            // The compositions' clock stands still unless moved: it moves with the time that passed.
            compose.mainClock.advanceTimeBy(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun run() {
        ShadowLog.stream = System.out
        System.setProperty("api_base_url", server.url.toString())
        System.setProperty("livekit_url", server.voice.url)
        System.setProperty("asset_base_url", server.url.toString())
        System.setProperty("mixpanel_url", server.analytics.url)
        // The device's sign-in service is the one the manifest names (stubs/signin): the host's framework service has nothing behind it.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val signIn = System.getProperty("signin")
        val user = System.getProperty("user") ?: if (signIn == "x") "ada" else "ada.lovelace@example.com"
        if (System.getProperty("mfa") == "true") {
            val account = if (signIn == "x") server.auth.account(xUsername = user, givenName = user) else server.auth.account(email = user)
            server.auth.addAuthenticator(account, "Phone")
        }
        // -Dallowance= the messages the chat stand-in answers before it refuses for the limit.
        System.getProperty("allowance")?.let { server.chat.allowance.set(it.toInt()) }
        // For voice, the user allowed the app's notifications before.
        if (System.getProperty("voice") != null) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val camera = System.getProperty("camera")
        if (camera != null) {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java))
                .addCamera("0", org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics())
            if (camera != "refuse") shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        }
        var controller = Robolectric.buildActivity(GrokActivity::class.java).setup()
        // The models' remote configuration hides the models the server says it hides and holds the prompts it suggests;
        // -Dbanner= turns the high-traffic banner's configuration on with that text.
        System.getProperty("banner")?.let { server.config.trafficBanner = mapOf("enabled" to true, "content" to it) }
        Statsig.overrideConfig(ModelRepository.MODELS_CONFIG, mapOf("hidden" to ArrayList(server.models.hidden), "prompts" to ArrayList(server.config.prompts)))
        Statsig.overrideConfig(ModelRepository.TRAFFIC_BANNER_CONFIG, server.config.trafficBanner)
        // The voices the configuration offers: the two the app knows.
        Statsig.overrideConfig(VoiceRepository.VOICES_CONFIG, mapOf("voices" to arrayListOf(mapOf("id" to "eve", "name" to "Eve"), mapOf("id" to "xai_sal", "name" to "Sal"))))
        // The paywall's configuration offers the prices the server says it offers.
        Statsig.overrideConfig(offers.OFFERS_CONFIG, mapOf("offers" to server.subscriptions.offered.map { mapOf("id" to it) }))
        // -Drating= : the remote configuration has the satisfaction prompt ask at this start.
        if (System.getProperty("rating") != null) Statsig.overrideGate(FeatureFlag.ANDROID_SATISFACTION_PROMPT.gateName, true)
        compose.waitForIdle()
        when (signIn) {
            "skip" -> compose.onNode(hasText("Skip")).performClick()
            "google" -> {
                AccountManager.get(controller.get()).addAccountExplicitly(Account(user, GoogleAccountsProvider.ACCOUNT_TYPE), null, null)
                compose.onNode(hasText("Continue with Google")).performClick()
            }
            "x", "email" -> {
                compose.onNode(hasText(if (signIn == "x") "Continue with X" else "Continue with email")).performClick()
                // The browser opens the sign-in page; the user signs in there and it sends the browser back to the app.
                settle { shadowOf(controller.get()).peekNextStartedActivity() != null }
                val page = shadowOf(controller.get()).nextStartedActivity.dataString!!
                println("=== the browser opens $page ===")
                val link = server.open(page, mapOf((if (signIn == "x") "username" else "email") to user))
                println("=== and comes back with $link ===")
                controller.pause().stop().destroy()
                controller = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            }
        }
        if (signIn != null) {
            val account = server.auth.accounts.firstOrNull { it.email == user || it.xUsername == user }
            settle { !shown("Sign in to chat") || shown("Phone") || shown("Sign-in failed. Try again.") }
            if (shown("Phone") && account != null) {
                // The device the code comes from is chosen, which starts its verification.
                compose.onNode(hasText("Phone")).performClick()
                settle { shown("Enter the code from Phone") }
                compose.onNode(hasSetTextAction()).performTextInput(account.authenticators.first().code())
                compose.onNode(hasText("Verify")).performClick()
            }
            // Signed in once the sign-in screen has left and the profile came.
            val activity = controller.get()
            settle {
                val credential = activity.credentialsRepository.credentialState.value
                !shown("Sign in to chat") && (credential !is GrokCredential || credential.userGivenName != null) || shown("Sign-in failed. Try again.")
            }
        }
        // -Dmessage= is typed into the conversation screen's input and sent (-Dthink=true, -Ddeepsearch=true switch
        // those modes on first); the screen is shown once its answer has come. Messages split by | go each to a new chat.
        System.getProperty("attach")?.split(',')?.forEach { path ->
            settle { shown("Attach") }
            compose.onNode(hasText("Attach")).performClick()
            compose.onNode(hasText("Files")).performClick()
            settle { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(controller.get()).nextStartedActivityForResult
            shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
            settle { !shown("Uploading") }
        }
        // -Dprompt= taps the empty conversation's suggested prompt of that title; the screen is shown once its answer has come.
        System.getProperty("prompt")?.let { title ->
            settle { shown(title) }
            compose.onNode(hasText(title)).performClick()
            settle { shown("Regenerate") || shown("Retry") }
        }
        System.getProperty("message")?.split('|')?.forEachIndexed { i, message ->
            if (i > 0) compose.onNode(hasText("New chat")).performClick()
            settle { shown("Ask anything") }
            val activity = controller.get()
            if (System.getProperty("think") == "true") compose.onNode(hasText("Think")).performClick()
            if (System.getProperty("deepsearch") == "true") compose.onNode(hasText("DeepSearch")).performClick()
            System.getProperty("model")?.let { model ->
                // The picker in the input (its click label says so) opens the panel of the models, once they are in.
                val picker = activity.getString(R.string.model_selector_click_label)
                settle { !shown("Model") }
                compose.onNode(SemanticsMatcher("the model picker") { it.config.getOrNull(SemanticsActions.OnClick)?.label == picker }).performClick()
                settle { shown(model) || shown("Retry") }
                compose.onAllNodes(hasText(model)).onLast().performClick()
            }
            System.getProperty("personality")?.let { personality ->
                compose.onNode(hasText("Personality")).performClick()
                // The row of personalities opens at the selected one, and scrolls to the one asked for.
                val selected = PersonalityPicker.personalities.first { it.selected }.defaultName
                settle { shown(selected) }
                val index = PersonalityPicker.personalities.indexOfFirst { it.defaultName == personality }
                compose.onAllNodes(hasScrollAction()).filter(hasAnyDescendant(hasText(selected))).onLast().performScrollToIndex(index)
                compose.onNode(hasText(personality)).performClick()
            }
            compose.onNode(hasSetTextAction()).performTextInput(message)
            // A moment after what came before, as a user does (send rests 300 ms after it acts).
            compose.mainClock.advanceTimeBy(500)
            compose.onNode(hasText("Send")).performClick()
            settle { shown("Regenerate") || shown("Retry") }
            // and the images it names a moment to load
            val loaded = System.currentTimeMillis() + 2000
            settle { System.currentTimeMillis() > loaded }
        }
        // -Dimages=true swipes home to its image page (the feed of the images made, or the upsell); -Dviewer=true|download|share
        // then opens the first image on screen in the media viewer and taps Download or Share there.
        if (System.getProperty("images") == "true") {
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).onLast().performTouchInput { swipeLeft() }
            settle(1_500) { false }
        }
        System.getProperty("viewer")?.let { action ->
            val images = compose.onAllNodes(hasContentDescription("Generated image"))
            val index = images.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0 && it.boundsInRoot.width > 0 }
            if (index >= 0) images[index].performClick()
            settle { shown("Download") }
            if (action == "download" || action == "share") {
                // The viewer's button: the page beside it (the conversation, its answer's Share) stays composed, off screen.
                val buttons = compose.onAllNodes(hasText(action.replaceFirstChar(Char::uppercase)))
                buttons[buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0 && it.boundsInRoot.width > 0 }].performClick()
                // Download says so in a snackbar; Share starts the share sheet.
                val snackbar = (controller.get().application as ai.x.grok.GrokApplication).application.snackbarHostState
                settle(10_000) { if (action == "download") snackbar.currentSnackbarData != null else shadowOf(controller.get()).peekNextStartedActivity() != null }
                println("=== snackbar: ${snackbar.currentSnackbarData?.visuals?.message}; started: ${shadowOf(controller.get()).nextStartedActivity} ===")
            }
        }
        // -Dcamera= opens the camera and prints the lens the stand-in device was asked for the preview's surface by (flip: after a
        // double tap on the viewfinder).
        if (camera != null) {
            fun boundLens() = B3.LifecycleCameraProvider_.instance.a.cameras.filter { it.requests.isNotEmpty() }
                .joinToString { if (it.facing == androidx.camera.core.CameraSelector.LENS_FACING_FRONT) "front" else "back" }
            compose.onNode(hasText("Attach")).performClick()
            settle { shown("Camera") }
            compose.onNode(hasText("Camera")).performClick()
            settle(3_000) { boundLens().isNotEmpty() }
            println("=== camera: preview bound to the ${boundLens().ifEmpty { "none" }} lens ===")
            if (camera == "flip") {
                compose.onRoot().performTouchInput { doubleClick() }
                settle(3_000) { boundLens() == "front" }
                println("=== camera: double tap, preview bound to the ${boundLens().ifEmpty { "none" }} lens ===")
            }
        }
        // -Dactions= taps the last answer's actions it names, in turn (Copy, Share, Good answer, or "Bad answer:text", the text
        // typed into its sheet), and prints what copy and share handed on (the feedback goes out as analytics events, logged).
        System.getProperty("actions")?.split(',')?.forEach { action ->
            val label = action.substringBefore(':')
            // (after Regenerate, the bar is back once the new answer has come)
            settle { shown(label) }
            compose.onAllNodes(hasText(label)).onLast().performClick()
            if (':' in action) {
                settle { shown("What was wrong?") }
                compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(action.substringAfter(':'))
                compose.onNode(hasText("Submit")).performClick()
            }
            settle { !shown("What was wrong?") }
            val activity = controller.get()
            if (label == "Copy") println("=== clipboard: ${(activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text} ===")
            if (label == "Share") {
                settle { shadowOf(activity).peekNextStartedActivity() != null }
                @Suppress("DEPRECATION")
                val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                println("=== share sheet: ${shared?.getStringExtra(Intent.EXTRA_TEXT)} ===")
            }
        }
        // -Dlink= opens the app again with that link, as Android would ({first} in it stands for the first conversation's id,
        // {share} for a share link's token: the sharer's share of that conversation on the stand-in).
        System.getProperty("link")?.let { link ->
            val first = server.chat.conversations.values.map { it.conversation }.minByOrNull { it.create_time ?: java.time.Instant.MAX }
            controller.pause().stop().destroy()
            val share = if ("{share}" in link && first != null) server.chat.share(first.conversation_id) else ""
            val uri = Uri.parse(link.replace("{first}", first?.conversation_id.orEmpty()).replace("{share}", share))
            controller = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
            settle(5_000) { shown("Regenerate") || shown("Continue") }
        }
        // -Dsettings= opens the settings from the conversation screen's toolbar and taps what it names there, in turn
        // (comma-separated labels: a theme, Delete all conversations or Delete account and then Confirm, Upgrade, Sign out).
        System.getProperty("settings")?.let { taps ->
            settle { shown("Settings") }
            compose.onNode(hasText("Settings")).performClick()
            settle { shown("Lights out") }
            for (label in taps.split(',').map(String::trim).filter(String::isNotEmpty)) {
                settle { shown(label) }
                compose.onAllNodes(hasText(label)).onLast().performClick()
                // What the tap asked of the servers has its time to come back.
                settle(1_500) { false }
            }
        }
        if (System.getProperty("history") == "true" || System.getProperty("search") != null) {
            compose.onNode(hasText("History")).performClick()
            settle(3_000) { false }
            System.getProperty("search")?.let { keyword ->
                compose.onNode(hasSetTextAction()).performTextInput(keyword)
                settle(3_000) { false }
            }
        }
        // -Dtasks=true opens the tasks (History, then Tasks); -Dtask="title|prompt|kind" makes one there in the editor
        // (kind as its chip says: Once, Daily, Weekly, Monthly, Yearly; then its day and time, both optional) and shows the list once it is saved.
        val task = System.getProperty("task")?.split('|')
        if (System.getProperty("tasks") == "true" || task != null) {
            settle { shown("Ask anything") }
            compose.onNode(hasText("History")).performClick()
            settle { shown("Tasks") }
            compose.onNode(hasText("Tasks")).performClick()
            settle { !shown("History") }
        }
        if (task != null) {
            compose.onNode(hasText("New task")).performClick()
            settle { shown("Create") }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(task[0])
            compose.onAllNodes(hasSetTextAction())[1].performTextInput(task.getOrElse(1) { "" })
            task.getOrNull(2)?.let { compose.onNode(hasText(it)).performClick() }
            // A 4th part picks the day from the day's menu (a weekday's name, or a day of the month), a 5th the time (hh:mm).
            fun button(pattern: String) = SemanticsMatcher(pattern) { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex(pattern)) }
            }
            task.getOrNull(3)?.let { day ->
                if (day.matches(Regex("\\d{4}-\\d\\d-\\d\\d"))) {
                    // A date (once, yearly) is typed into the date picker's input (month, day, year).
                    compose.onNode(button("\\d{4}-\\d\\d-\\d\\d")).performClick()
                    compose.onNode(hasContentDescription("text input mode", substring = true)).performClick()
                    val (year, month, dayOfMonth) = day.split('-')
                    compose.onAllNodes(hasSetTextAction())[2].performTextReplacement(month + dayOfMonth + year)
                    compose.onNode(hasText("OK")).performClick()
                } else {
                    compose.onNode(button("[A-Z][a-z]+day|Day \\d+")).performClick()
                    compose.onAllNodes(hasText(day)).onLast().performScrollTo().performClick()
                }
            }
            task.getOrNull(4)?.split(':')?.let { (hour, minute) ->
                compose.onNode(button("\\d\\d:\\d\\d")).performClick()
                compose.onAllNodes(hasSetTextAction())[2].performTextReplacement(hour)
                compose.onAllNodes(hasSetTextAction())[3].performTextReplacement(minute)
                compose.onNode(hasText("OK")).performClick()
            }
            compose.onNode(hasText("Create")).performClick()
            settle { !shown("Create") }
        }
        // -Drun=true then has the stand-in run the task now, opens its runs' sheet (the list loads results as it opens), prints it
        // and opens the run's result.
        if (task != null && System.getProperty("run") == "true") {
            server.tasks.run(server.tasks.tasks.values.flatten().first { it.task!!.name == task[0] }.task!!.task_id)
            compose.onNode(hasText("Chat")).performClick()
            settle { shown("Tasks") }
            compose.onNode(hasText("Tasks")).performClick()
            settle { shown("Runs") }
            compose.onAllNodes(hasText("Runs")).onLast().performClick()
            settle { shown(task[1].take(40)) }
            println("=== the runs sheet ===\n" + compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
            compose.onAllNodes(hasText(task[1].take(40))).onLast().performClick()
            settle { shown("Regenerate") }
        }
        // -Dupgrade= taps Upgrade on a refused answer (or true) and, naming an offer, subscribes to it: its hosted
        // checkout opens as a link and the app comes back to the front; close taps Not now.
        System.getProperty("upgrade")?.let { offer ->
            settle { shown("Upgrade") }
            compose.onNode(hasText("Upgrade")).performClick()
            settle { shown("Not now") && compose.onAllNodes(hasText("USD", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            if (offer != "true" && offer != "close") {
                // The offer named is selected in the paywall's list, then subscribed to.
                compose.onNode(hasText(offer)).performClick()
                compose.onNode(hasText("Subscribe")).performClick()
                settle { shadowOf(controller.get()).peekNextStartedActivity() != null }
                println("=== the checkout opens ${shadowOf(controller.get()).nextStartedActivity.dataString} ===")
                controller.pause().resume()
                settle(5_000) { false }
            }
            if (offer == "close") compose.onNode(hasText("Not now")).performClick()
        }
        // -Drating= answers the satisfaction prompt with that many stars (as the user's touch); a low one writes -Dfeedback=.
        System.getProperty("rating")?.let { stars ->
            settle { ((ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).view } as? RatingBar)?.width ?: 0) > 0 }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as RatingBar).touch(stars.toInt())
            settle(5_000) { ShadowAlertDialog.getLatestAlertDialog() !== dialog }
            val feedback = ShadowAlertDialog.getLatestAlertDialog()
            if (feedback !== dialog) {
                (shadowOf(feedback).view as EditText).setText(System.getProperty("feedback", ""))
                feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                println("=== feedback sent: ${System.getProperty("feedback", "")} ===")
            }
            settle(2_000) { false }
        }
        // -Dpush= a link that a push message carries ({first} as in -Dlink): it comes while the app is in the background,
        // Firebase's receiver hands it to the messaging service, which shows its notification; the notification is tapped.
        System.getProperty("push")?.let { link ->
            val app = controller.get().application
            controller.pause().stop().destroy()
            val process = ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), arrayOf(app.packageName))
            process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
            val first = server.chat.conversations.values.map { it.conversation }.minByOrNull { it.create_time ?: java.time.Instant.MAX }
            FcmBroadcastProcessor(app).process(
                Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "push-1").putExtra("gcm.n.e", "1")
                    .putExtra("gcm.n.title", "Grok").putExtra("gcm.n.body", "Your conversation")
                    .putExtra("gcm.n.link", link.replace("{first}", first?.conversation_id.orEmpty())).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            )
            var started: Intent? = null
            settle(5_000) { shadowOf(app).nextStartedService?.also { started = it } != null }
            Robolectric.buildService(FirebaseMessagingService::class.java, started).create().startCommand(0, 1)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            settle(5_000) { notifications.allNotifications.isNotEmpty() }
            notifications.allNotifications.forEach { println("=== notification: ${it.extras.getString("android.title")}: ${it.extras.getString("android.text")} ===") }
            notifications.allNotifications.firstOrNull()?.let {
                controller = Robolectric.buildActivity(GrokActivity::class.java, shadowOf(it.contentIntent).savedIntent).setup()
                settle(5_000) { shown("Regenerate") }
            }
        }
        val activity = controller.get()
        val voice = System.getProperty("voice")
        if (voice != null) {
            // Voice asks for the microphone, which the user gives (or refuses); a voice link (-Dlink=example-app://voice) opened it already.
            settle { shown("Voice") || shadowOf(activity).lastRequestedPermission != null }
            if (shadowOf(activity).lastRequestedPermission == null) compose.onNode(hasText("Voice")).performClick()
            settle { shadowOf(activity).lastRequestedPermission != null }
            val request = shadowOf(activity).lastRequestedPermission
            val given = voice != "refuse"
            if (given) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            val result = if (given) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            settle { shown("Listening…") || shown("The microphone is needed") }
            // -Dvoice=<a voice's name> chooses it in the voice settings (the control row's Settings).
            if (given && voice != "true") {
                compose.onNode(hasContentDescription("Settings")).performClick()
                settle { shown(voice) }
                compose.onNode(hasText(voice)).performClick()
                settle(3_000) { false }
            }
        }
        println("=== on screen ===")
        // Every window's tree: a sheet or a dialog open on the screen is a root of its own.
        println(compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
        println("=== credential: ${activity.credentialsRepository.credentialState.value} ===")
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("screenshot", "target/screenshots/app.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot ${bmp.width}x${bmp.height}: $out ===")
        println("=== what reached the stand-in servers (${server.url}) ===")
        server.record.forEach(::println)
        // Mixpanel's worker posts the analytics' events when flushed (on its own every minute).
        (activity.application as GrokApplication).mixpanel.flush()
        settle(5_000) { server.analytics.events.isNotEmpty() }
        println("=== the analytics' events that reached their stand-in (${server.analytics.url}) ===")
        server.analytics.events.forEach(::println)
        System.clearProperty("mixpanel_url")
        System.clearProperty("api_base_url")
        System.clearProperty("livekit_url")
        System.clearProperty("asset_base_url")
    }
}
