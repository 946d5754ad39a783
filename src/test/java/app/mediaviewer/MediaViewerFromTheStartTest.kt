/*
 * Exercises image features from a fresh launch: saving and sharing a generated image, the image
 * page's upsell for an anonymous user, and its feed for a signed-in user. A ContentProvider
 * registered under MediaStore's authority records inserted rows and serves files from a temporary
 * folder. Saved bytes and the share intent can therefore be checked directly. Image fetches go to
 * the server through the asset_base_url system property, which is set when the server starts and
 * cleared in stop(). The signed-in test finishes sign-in by relaunching the activity with a VIEW
 * intent carrying the link that server.open returns.
 */
package app.mediaviewer

import ai.x.grok.main.GrokActivity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import java.io.File
import oauth.GrokCredential
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** The media viewer and the image page from the start, against the stand-in server the app is pointed at. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaViewerFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val server = StandInServer().start().also {
        it.pointApp()
        // Set before any activity is built, so the app fetches images from this server.
        System.setProperty("asset_base_url", it.url.toString())
    }

    @After
    fun stop() {
        unpointApp()
        System.clearProperty("asset_base_url")
        server.close()
    }

    /** Plays the device's media store: each image inserted is a row and a file. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Insert returns an id equal to the new row count, so the first insert gets id 1.
            // openFile then maps that URI's last segment to a file named "1" in folder.
            rows += values!!
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(folder, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        /**
         * State is shared by every provider instance and every test, so a test that uses the
         * provider must set folder and clear rows before registering it.
         */
        companion object {
            lateinit var folder: File
            val rows = mutableListOf<ContentValues>()
        }
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The index of the first node [matcher] finds on screen (the pager keeps the page beside it composed, off screen). */
    private fun onScreen(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0 && it.boundsInRoot.width > 0 }.takeIf { it >= 0 }

    /** Lets the app run (its main thread, the server's answers) until [done]. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T = compose.waitFor(server, what, moveClock = true, done = done)

    /** Sends a message asking for an image and waits for the image, fetched from the stand-in. */
    private fun drawAFox() {
        compose.onNode(hasSetTextAction()).performTextInput("Draw a red fox")
        compose.onNodeWithText("Send").performClick()
        waitFor("the answer") { shown("Here is an image of a red fox") }
        // single() requires exactly one file on the server, the image this answer produced.
        val image = server.chat.files.values.single().metadata
        // Waits until the image's file_uri path has been served with a 200, meaning the app
        // actually downloaded it.
        waitFor("the image fetched") { server.record.any { it.path == "/${image.file_uri}" && it.outcome.startsWith("200") } }
    }

    /** Swipes home's pager (the innermost pager) from the conversation to the image page. */
    private fun openImagePage() {
        val pager = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        // onLast picks the last node with a horizontal scroll range.
        compose.onAllNodes(pager).onLast().performTouchInput { swipeLeft() }
    }

    @Test
    fun anImageTurnsImageOpensInTheViewerAndDownloadSavesItToTheMediaStore() {
        MediaStoreProvider.folder = folder.root
        MediaStoreProvider.rows.clear()
        // Registered before the activity is built, so the app's media store calls reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val app = Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
        drawAFox()

        compose.onNode(hasContentDescription("Generated image")).performClick()
        waitFor("the viewer") { shown("Download") && !shown("Ask anything") }
        compose.onNodeWithText("Download").performClick()
        waitFor("the saved notice") { shown("Saved to Photos") }
        assertEquals("image/png", MediaStoreProvider.rows.single().getAsString(MediaStore.Images.Media.MIME_TYPE))
        // File "1" is the file behind the first inserted row. Its first four bytes must be the PNG
        // signature.
        val saved = File(folder.root, "1").readBytes()
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), saved.copyOf(4))

        compose.onNodeWithText("Share").performClick()
        // nextStartedActivity is null until the app starts one, which is what waitFor polls for.
        val share = waitFor("the share sheet") { shadowOf(app.get()).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared stream's authority is MediaStore's, so the share sends the saved item.
        assertEquals(MediaStore.AUTHORITY, sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        app.get().onBackPressedDispatcher.onBackPressed()
        // Back must leave the viewer: the input is shown and Download is gone.
        waitFor("the conversation again") { shown("Ask anything") && !shown("Download") }
    }

    @Test
    fun theImagePageShowsTheUpsellToAnAnonymousUserAndItsUpgradeOpensThePaywall() {
        Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
        openImagePage()
        waitFor("the upsell") { onScreen(hasText("Create and explore images with a subscription")) }
        // The upsell header's Upgrade (GrokContentLambda kind 0) opens the paywall.
        compose.onNodeWithText("Upgrade").performClick()
        waitFor("the paywall") { shown("Not now") }
    }

    @Test
    fun theImagePageShowsTheFeedToASignedInUserAndAnImageOpensInTheViewer() {
        val first = Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Continue with X").performClick()
        val page = waitFor("the sign-in page") { shadowOf(first.get()).nextStartedActivity }
        val link = server.open(page.dataString!!, mapOf("username" to "ada"))
        // The first activity is torn down before the app is relaunched with the sign-in link as
        // its VIEW intent.
        first.pause().stop().destroy()
        val app = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Waits for the credential state to be a GrokCredential with a non-null userGivenName.
        waitFor("the profile") { (app.get().credentialsRepository.credentialState.value as? GrokCredential)?.userGivenName }
        waitFor("the conversation screen") { shown("Ask anything") }
        drawAFox()

        openImagePage()
        val image = waitFor("the feed") { onScreen(hasContentDescription("Generated image")) }
        // Clicks the on-screen copy by index, not the neighbouring page's off-screen one.
        compose.onAllNodes(hasContentDescription("Generated image"))[image].performClick()
        waitFor("the viewer") { shown("Download") }
    }
}
