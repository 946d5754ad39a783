package credential

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import kotlinx.coroutines.runBlocking
import melbedor.GetSubscriptionsResponse
import melbedor.Subscription
import melbedor.SubscriptionStatus
import oauth.AnonCredential
import oauth.GrokCredential
import oauth.SessionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.currentCredential
import time.Timestamp

@RunWith(RobolectricTestRunner::class)
class CredentialStoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun signedInSessionIsStoredAndLoadedBack() {
        val session = GrokCredential(
            userId = "user-1",
            timestamp = Timestamp(Instant.ofEpochMilli(1_760_000_000_123)),
            accessToken = "token-1",
            userXUserName = "ada",
            userEmail = "ada@example.com",
            userGivenName = "Ada",
            userFamilyName = null,
            userProfileImage = "https://assets.example/users/ada.png",
            status = SessionStatus.Confirmed,
            subscription = GetSubscriptionsResponse(
                listOf(Subscription(SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE, "ladder-a", "premium")),
            ),
            sessionId = "session-1",
        )
        runBlocking { CredentialStore(app, "test.account").save(session) }

        // A new store (a new run of the app) reads it back from the account.
        val loaded = runBlocking { currentCredential(CredentialStore(app, "test.account")) }
        assertEquals(session, loaded)
        assertEquals("@ada", CredentialStore(app, "test.account").accountManager().getAccountsByType("test.account").single().name)
    }

    @Test
    fun anonymousCredentialReplacesTheSessionAndNullClearsIt() {
        val store = CredentialStore(app, "test.account")
        val anon = AnonCredential("anon-1", Timestamp(Instant.ofEpochMilli(1_770_000_000_000)), "Y2hhbGxlbmdl", "c2lnbmF0dXJl")
        runBlocking { store.save(anon) }
        assertEquals(anon, runBlocking { currentCredential(CredentialStore(app, "test.account")) })

        runBlocking { store.save(null) }
        assertNull(runBlocking { currentCredential(CredentialStore(app, "test.account")) })
    }
}
