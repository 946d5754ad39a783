package user

import ai.x.grok.di.ApplicationComponent
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.view.inputmethod.InputMethodManager
import app.subscription.FeatureFlags
import app.subscription.ModelRepository
import chat.ChatState
import com.google.firebase.messaging.FirebaseMessaging
import credential.CredentialLoader
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import inject.RequestContextProvider
import java.net.CookieManager
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import settings.SettingsRepository

/**
 * The user session's component: what a user's graph is built from beyond the application's
 * singletons. Each member is built on its first get() and kept; each gives the object of the app or
 * the platform that its name asks for.
 */
class UserSessionComponent(private val singletonComponent: ApplicationComponent) {
    private val context: Context get() = singletonComponent.context

    val downloader: Provider<DownloadManager> = single { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

    val grpcService: Provider<OkHttpClient> = single { OkHttpClient() }

    val authService: Provider<RequestContextProvider> = single { RequestContextProvider(singletonComponent.credentialsRepository) }

    val authInitialisationUseCase: Provider<CredentialLoader> = single { CredentialLoader(singletonComponent.credentialsRepository) }

    val sessionCookieStorage: Provider<CookieManager> = single { CookieManager() }

    val grokMfaDateFormatter: Provider<DateTimeFormatter> = single { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

    val historyDateFormatter: Provider<DateTimeFormatter> = single { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

    val repository: Provider<SettingsRepository> get() = singletonComponent.settingsRepository

    val rootSettingsComponentFactory: Provider<SettingsRepository> get() = singletonComponent.settingsRepository

    val briveVelSettingsComponentFactory: Provider<SettingsRepository> get() = singletonComponent.settingsRepository

    val recentlyDeletedComponentFactory: Provider<SettingsRepository> get() = singletonComponent.settingsRepository

    val chatController: Provider<ChatState> = single { singletonComponent.chatState }

    val conversationControllerProvider: Provider<ChatState> get() = chatController

    val pinnedConversationControllerProvider: Provider<ChatState> get() = chatController

    val topAppBarControllerProvider: Provider<ChatState> get() = chatController

    val grokModelRepository: Provider<ModelRepository> = single { singletonComponent.modelRepository }

    val modelSelectorController: Provider<ModelRepository> get() = grokModelRepository

    val tasksFeatures: Provider<FeatureFlags> = single { singletonComponent.grokAnalytics }

    val inputController: Provider<InputMethodManager> = single { context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    val grokVoiceController: Provider<AudioManager> = single { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    val mediaControllerProvider: Provider<AudioManager> get() = grokVoiceController

    val historyEvents: Provider<MutableSharedFlow<Any>> = single { MutableSharedFlow() }

    val fcmRegistrationHandler: Provider<FirebaseMessaging> = single { FirebaseMessaging.getInstance() }

    val booleanPreferenceDataStore: Provider<SharedPreferences> = preferences("preferences")

    val ageGatingRepository: Provider<SharedPreferences> = preferences("age_gating")

    val historyRepository: Provider<SharedPreferences> = preferences("history")

    val itemRepository: Provider<SharedPreferences> = preferences("items")

    val satisfactionStore: Provider<SharedPreferences> = preferences("satisfaction")

    private fun preferences(name: String): Provider<SharedPreferences> =
        single { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    private fun <T> single(create: () -> T): Provider<T> = DoubleCheck.provider<T>(Provider { create() })
}
