/*
 * Tests attaching files, photos and camera shots, and image generation, by driving the main
 * activity's Compose UI under Robolectric while a StandInServer records each call it gets. A
 * nested ContentProvider registered under the device.files authority serves files the test writes
 * into a TemporaryFolder, so a picker's result resolves to real bytes. signInWithX goes through
 * the sign-in page the server opens and relaunches the activity with the link it returns. attach
 * then opens the menu, picks an item and feeds the picker's result back. Assertions read the
 * server's record of UploadFile and CreateConversationAndRespond requests and the text on screen.
 */
package app.chat.conversation

import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.content.ContentProvider
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.Settings
import androidx.camera.core.CameraSelector
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import java.io.File
import java.io.RandomAccessFile
import java.net.URLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import oauth.GrokCredential
import pellevo.CreateConversationAndRespondRequest
import pellevo.UploadFileRequest
import server.Png
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** Attachments and image generation from the start, against the stand-in server the app is pointed at. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentsFromTheStartTest {
    /**
     * createEmptyComposeRule launches no activity of its own; each test builds one with
     * Robolectric and the rule reaches its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A fresh folder for each test, deleted after it; deviceFile writes into it and DeviceFiles
     * reads from it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StandInServer().start().also {
        it.pointApp()
        // The server's URL also goes into the asset_base_url system property, which stop clears
        // again so it does not outlive the test.
        System.setProperty("asset_base_url", it.url.toString())
    }

    @After
    fun stop() {
        unpointApp()
        System.clearProperty("asset_base_url")
        server.close()
    }

    /** Plays the device's documents provider: the files the pickers offer, from the test's folder. */
    class DeviceFiles : ContentProvider() {
        /**
         * Nothing to prepare here: deviceFile sets the folder on the companion before it registers
         * the provider.
         */
        override fun onCreate() = true
        /**
         * The MIME type comes from the file name's extension, so photo.png gives image/png, the
         * file_mime_type the photo's upload is expected to carry.
         */
        override fun getType(uri: Uri): String? = URLConnection.guessContentTypeFromName(uri.lastPathSegment)
        /**
         * Opens the named file from the shared folder read-only; the URI's last segment is the
         * file name that deviceFile gave it.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(folder, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Only the type and the file contents are served; queries give no cursor, and inserts,
         * updates and deletes change nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Kept on the companion because Robolectric creates the provider itself from its
             * class, so the folder cannot be passed through a constructor.
             */
            lateinit var folder: File
        }
    }

    /**
     * Matches substrings, so a status such as "notes.txt: Ready" counts as showing notes.txt.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app run (its main thread, the server's answers) until [done]. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T = compose.waitFor(server, what, done = done)

    /** A file on the device, offered by its documents provider. */
    private fun deviceFile(name: String, size: Long = 0, content: ByteArray = ByteArray(0)): Uri {
        DeviceFiles.folder = folder.root
        Robolectric.setupContentProvider(DeviceFiles::class.java, "device.files")
        // With a size, setLength makes a file of that length without writing its bytes, as for the
        // 20 MB-plus-one file; otherwise the given content is written.
        RandomAccessFile(folder.newFile(name), "rw").use { if (size > 0) it.setLength(size) else it.write(content) }
        return Uri.parse("content://device.files/$name")
    }

    /** Starts the app and signs in with X (a signed-in user's input has the attach button). */
    private fun signInWithX(): ActivityController<GrokActivity> {
        val first = Robolectric.buildActivity(GrokActivity::class.java).setup()
        // The first launch shows the sign-in choices; tapping this one starts an activity for the
        // sign-in page, whose URL the server then opens with a username.
        compose.onNodeWithText("Continue with X").performClick()
        val page = waitFor("the sign-in page") { shadowOf(first.get()).nextStartedActivity }
        val link = server.open(page.dataString!!, mapOf("username" to "ada"))
        // The first activity is paused, stopped and destroyed, then a new one is launched with the
        // returned link as its ACTION_VIEW data.
        first.pause().stop().destroy()
        val app = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Signed in once the profile came; then the user's conversation screen.
        waitFor("the profile") { (app.get().credentialsRepository.credentialState.value as? GrokCredential)?.userGivenName }
        waitFor("the conversation screen") { shown("Ask anything") && shown("Attach") }
        return app
    }

    /** Chooses [item] in the attach menu; the system picker it opens gives back [uri]. */
    private fun attach(app: ActivityController<GrokActivity>, item: String, uri: Uri) {
        compose.onNodeWithText("Attach").performClick()
        waitFor("the menu") { shown(item) }
        compose.onNodeWithText(item).performClick()
        // The picker is started for a result, so its intent is taken from the shadow and answered
        // with RESULT_OK and the file's URI as data.
        val picker = waitFor("the picker") { shadowOf(app.get()).nextStartedActivityForResult }
        shadowOf(app.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * The UploadFile calls, in the order the server recorded them.
     */
    private fun uploads() = server.record.filter { it.method == "UploadFile" }.map { it.request as UploadFileRequest }

    @Test
    fun attachedFilesUploadAndTheirIdsTravelWithTheSentMessage() {
        val notes = deviceFile("notes.txt", content = "Meet at noon".toByteArray())
        val photo = deviceFile("photo.png", content = Png.solid(4, 3, 0x336699).toByteArray())
        val app = signInWithX()

        attach(app, "Files", notes)
        // The uploads run side by side; the photo is attached once the notes are up, so they reach the server in that order.
        waitFor("the notes' upload") { shown("notes.txt: Ready") }
        attach(app, "Photos", photo)
        waitFor("both uploads") { shown("notes.txt: Ready") && shown("photo.png: Ready") }
        // For notes.txt the uploaded text is compared, and for the photo its MIME type, since a
        // PNG's bytes are not text.
        assertEquals(listOf("notes.txt" to "Meet at noon", "photo.png" to "image/png"), uploads().map { it.file_name to if (it.file_name == "notes.txt") it.content.utf8() else it.file_mime_type })
        compose.onNode(hasSetTextAction()).performTextInput("What is in these?")
        compose.onNodeWithText("Send").performClick()

        waitFor("the answer") { shown("You said: What is in these?") }
        val sent = server.record.single { it.method == "CreateConversationAndRespond" }.request as CreateConversationAndRespondRequest
        // Every file the server stored has its metadata id in the sent message's file_attachments;
        // sorting both lists makes the check ignore order.
        assertEquals(server.chat.files.values.map { it.metadata.file_metadata_id }.sorted(), sent.file_attachments.sorted())
        // The turn shows what it carried; the input has none left.
        assertTrue(shown("notes.txt") && shown("photo.png"))
        assertFalse(shown("Ready"))
    }

    @Test
    fun aFileOverTheLimitIsRefusedAndRemovingItTakesItOffOnceTheUserAgrees() {
        // 20 × 1024 × 1024 + 1 = 20,971,521 bytes, one byte over the limit, so the refusal comes
        // with no upload at all.
        val big = deviceFile("big.bin", size = 20L * 1024 * 1024 + 1)
        val app = signInWithX()

        attach(app, "Files", big)

        waitFor("the refusal") { shown("big.bin: File size exceeds 20MB limit") }
        assertTrue(uploads().isEmpty())
        // The removal asks first: kept, the file stays; agreed to, it goes.
        compose.onNodeWithContentDescription("dismiss").performClick()
        waitFor("the question") { shown("Remove big.bin from the message?") }
        // Keep must close the question and leave the refused file in place.
        compose.onNodeWithText("Keep").performClick()
        waitFor("the question answered") { !shown("Remove big.bin from the message?") }
        assertTrue(shown("big.bin: File size exceeds 20MB limit"))
        compose.onNodeWithContentDescription("dismiss").performClick()
        waitFor("the question") { shown("Remove big.bin from the message?") }
        compose.onNodeWithText("Remove").performClick()
        waitFor("the attachment gone") { !shown("big.bin") }
    }

    @Test
    fun aMessageAskingForAnImageShowsTheImageTheServerGenerated() {
        // No sign-in here: Skip leads straight to the conversation screen.
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
        compose.onNode(hasSetTextAction()).performTextInput("Draw a red fox")
        compose.onNodeWithText("Send").performClick()

        waitFor("the answer") { shown("Here is an image of a red fox") }
        // The generated image is the only file the server holds; the test then waits until its
        // file_uri path was fetched with a 200 response.
        val image = server.chat.files.values.single().metadata
        waitFor("the image fetched") { server.record.any { it.path == "/${image.file_uri}" && it.outcome.startsWith("200") } }
        compose.onNode(hasContentDescription("Generated image")).assertExists()
    }

    @Test
    fun theCameraAsksForItsPermissionAndOnceRefusedSendsToTheAppSettings() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // Registers one camera with Robolectric's CameraManager shadow, so the device reports a
        // camera.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val app = signInWithX()

        compose.onNodeWithText("Attach").performClick()
        waitFor("the menu") { shown("Camera") }
        compose.onNodeWithText("Camera").performClick()
        waitFor("the permission message") { shown("Allow access to the camera to take a photo.") }
        compose.onNodeWithText("Allow").performClick()
        val request = waitFor("the permission request") { shadowOf(app.get()).lastRequestedPermission }
        // The denial is delivered by hand, with the request code and permissions the activity
        // asked for.
        app.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Refused, the message stays and Allow now opens the app's settings; Not now closes the camera.
        compose.waitForIdle()
        assertTrue(shown("Allow access to the camera to take a photo."))
        compose.onNodeWithText("Allow").performClick()
        val settings = waitFor("the app's settings") { shadowOf(app.get()).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        compose.onNodeWithText("Not now").performClick()
        waitFor("the camera closed") { !shown("Camera access") && shown("Attach") }
    }

    @Test
    fun theCameraBindsItsPreviewAndADoubleTapSwitchesTheLens() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // Granted up front, so no permission request stands between choosing Camera and its
        // preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signInWithX()
        val device = B3.LifecycleCameraProvider_.instance.a.cameras
        // The surface requests made to the one camera facing the given way; single throws unless
        // exactly one camera faces that way.
        fun requests(facing: Int) = device.single { it.facing == facing }.requests

        compose.onNodeWithText("Attach").performClick()
        waitFor("the menu") { shown("Camera") }
        compose.onNodeWithText("Camera").performClick()
        // The preview starts on the back lens, so the first surface request is expected there.
        waitFor("the preview's surface asked of the back lens") { requests(CameraSelector.LENS_FACING_BACK).isNotEmpty() }

        // A double tap on the viewfinder switches the lens: the preview is bound again, to the front lens alone.
        compose.onRoot().performTouchInput { doubleClick() }
        waitFor("the preview's surface asked of the front lens") { requests(CameraSelector.LENS_FACING_FRONT).isNotEmpty() }
        assertTrue(requests(CameraSelector.LENS_FACING_BACK).isEmpty())
    }
}
