/*
 * Holds the state of a settings screen for memory, usage and data sharing, and handles its
 * sign-out, close and delete actions. Toggle methods only flip a flag inside the state flow. A
 * collector started on create watches the user settings in that flow, writes each change through
 * the settings repository and restores the last accepted value when a write fails. Delete actions
 * ask for confirmation. A confirmed delete calls the user repository and closes the screen on
 * success. A dismissed delete is reported through the events channel.
 */
package app.brivevel

import app.analytics.EventTracker
import app.analytics.EventType
import app.subscription.FeatureFlag
import app.subscription.FeatureFlags
import logging.LogLevel
import logging.LogRegistry
import app.model.UserSettings
import app.navigation.BriveVelCallbacks
import apiresult.ApiFailure
import apiresult.ApiSuccess
import app.settings.SettingsRepository
import app.telemetry.Telemetry
import app.user.UserRepository
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.statekeeper.saveable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

    class BriveVelComponent(
        componentContext: ComponentContext,
        private val callbacks: BriveVelCallbacks,
        private val userRepository: UserRepository,
        private val settingsRepository: SettingsRepository,
        private val telemetry: Telemetry,
        private val eventTracker: EventTracker,
        private val featureFlags: FeatureFlags,
        mainContext: CoroutineContext
    ) : BriveVel, ComponentContext by componentContext {
        /**
         * Coroutines for loads, writes, deletes and event sends run in this scope, which is tied
         * to the component lifecycle.
         */
        private val scope = coroutineScope(mainContext)

        /**
         * Restored from the state keeper under key "state" when a saved value exists; otherwise
         * starts with the memory toggle hidden and all three settings off.
         */
        private val _state: MutableStateFlow<BriveVelState> by saveable(
            serializer = BriveVelState.serializer(),
            state = { it.value },
            key = "state"
        ) { savedState ->
            MutableStateFlow(
                savedState ?: BriveVelState(
                    isMemorySettingsEnabled = false,
                    userSettings = UserSettings(false, false, false)
                )
            )
        }

        override val state: StateFlow<BriveVelState> = _state.asStateFlow()

        /**
         * A buffered channel keeps a dismissal event until the UI collects it; send only suspends
         * once the buffer is full.
         */
        private val _events = Channel<BriveVelEvent>(Channel.BUFFERED)
        override val events: Flow<BriveVelEvent> = _events.receiveAsFlow()

        init {
            // A lifecycle is created once, so one load and one settings collector start.
            lifecycle.doOnCreate {
                scope.launch { loadUserSettings() }
                // Every change of the user settings is sent to the server; a rejected change rolls the state back
                scope.launch {
                    _state
                        .map { it.userSettings }
                        .runningReduce { prev, updated -> updateSettings(prev, updated) }
                        .collect()
                }
            }
        }

        override fun onSignOut() {
            // The tap is logged before the sign-out callback runs in the scope.
            eventTracker.logEvent(EventType.SIGN_OUT_TAPPED)
            scope.launch { callbacks.onSignOut() }
        }

        override fun onUsageSharingToggled() {
            _state.update {
                val settings = it.userSettings
                it.copy(
                    userSettings = settings.copy(isUsageSharingEnabled = !settings.isUsageSharingEnabled)
                )
            }
        }

        override fun onDeleteAccount(confirmed: Boolean) {
            // Only a confirmed request deletes; a cancelled one emits DeleteAccountDismissed so
            // the UI can react.
            if (confirmed) {
                eventTracker.logEvent(EventType.DELETE_ACCOUNT)
                scope.launch { doDeleteAccount() }
            } else {
                scope.launch { _events.send(BriveVelEvent.DeleteAccountDismissed) }
            }
        }

        override fun onMemoryToggled() {
            _state.update {
                // The analytics value is the new setting, so turning memory on logs "true".
                val enabled = !it.userSettings.isMemoryEnabled
                eventTracker.logEvent(
                    EventType.DATA_CONTROLS_MEMORY_TOGGLED,
                    mapOf("value" to enabled.toString())
                )
                it.copy(userSettings = it.userSettings.copy(isMemoryEnabled = enabled))
            }
        }

        override fun onClose() {
            callbacks.onClose()
        }

        override fun onDataSharingToggled() {
            _state.update {
                val settings = it.userSettings
                it.copy(
                    userSettings = settings.copy(isDataSharingEnabled = !settings.isDataSharingEnabled)
                )
            }
        }

        override fun onDeleteAllConversations(confirmed: Boolean) {
            if (confirmed) {
                eventTracker.logEvent(EventType.DELETE_ALL_CONVOS)
                scope.launch { doDeleteAllConversations() }
            } else {
                scope.launch { _events.send(BriveVelEvent.DeleteAllConversationsDismissed) }
            }
        }

        /**
         * The feature flag is applied before the network call, so the memory toggle's visibility
         * does not wait for the settings response.
         */
        private suspend fun loadUserSettings() {
            _state.update {
                it.copy(
                    isMemorySettingsEnabled =
                        featureFlags.isEnabled(FeatureFlag.ENABLE_MEMORY_TOGGLE_ENABLED)
                )
            }
            val response = settingsRepository.getUserSettings()
            when (response) {
                is ApiFailure -> {
                    // On failure the current settings stay in place and the error goes to each
                    // registered logger whose minimum level is Error or lower.
                    LogRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.log(null, response.message, response.cause) }
                }

                is ApiSuccess -> {
                    _state.update { it.copy(userSettings = response.value) }
                }
            }
        }

        /**
         * Returns the value the reduce keeps as its accumulator, which is updated on a successful
         * write and prev on failure.
         */
        private suspend fun updateSettings(
            prev: UserSettings,
            updated: UserSettings
        ): UserSettings {
            // Equal values need no request; this also stops the rollback below from triggering a
            // second write.
            if (prev == updated) return updated

            val result =
                when (settingsRepository.setUserSettings(updated)) {
                    is ApiFailure -> prev
                    is ApiSuccess -> updated
                }
            // Putting prev back into the state makes the UI show the last accepted value; the next
            // emission then equals the accumulator and returns early.
            if (result == prev) {
                _state.update { it.copy(userSettings = prev) }
            }
            return result
        }

        private suspend fun doDeleteAccount() {
            // On success the screen closes; on failure the error goes to telemetry with its cause
            // and the screen stays open.
            val response = userRepository.deleteAccount()
            when (response) {
                is ApiSuccess -> onClose()

                is ApiFailure -> {
                    telemetry.capture(
                        event = "Settings.deleteAccount failed",
                        throwable = response.cause
                    )
                }
            }
        }

        private suspend fun doDeleteAllConversations() {
            val response = userRepository.deleteAllConversations()
            when (response) {
                is ApiSuccess -> onClose()

                is ApiFailure -> {
                    telemetry.capture(
                        event = "Settings.deleteAllConversations failed",
                        throwable = response.cause
                    )
                }
            }
        }
    }
