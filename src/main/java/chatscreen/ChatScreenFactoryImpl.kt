/*
 * Builds the conversation screen's ConversationComponent from the providers in
 * ChatScreenDependencies. Some providers are resolved now with get() and cast to the types the
 * constructor takes. Others are handed over as providers, so the component resolves them when it
 * needs them.
 */
package chatscreen

import app.chat.ConversationStore
import app.chat.conversation.ConversationArgs
import app.chat.conversation.ConversationComponent
import app.chat.header.ConversationHeaderControllerFactory
import app.chat2.GrokChatController
import app.modelselector.ModelSelectorController
import app.subscription.ModelRepository
import app.session.SessionStore
import app.user.UserSession
import app.voice.VoiceSettings
import grok.voice.VoiceController
import chat.ChatScreenDependencies
import com.arkivanov.decompose.ComponentContext
import com.google.firebase.messaging.s_2
import dagger.internal.Provider

/** The chat screen's factory: makes the conversation screen's component from the user's graph. */
class ChatScreenFactoryImpl(val dependencies: ChatScreenDependencies) {
    @Suppress("UNCHECKED_CAST")
    fun create(componentContext: ComponentContext, args: ConversationArgs, callbacks: s_2): ConversationComponent = with(dependencies) {
        // The unchecked cast only changes the static type. A provider of another type fails later,
        // where its value is used, not here.
        val chat = chatController as Provider<GrokChatController>
        // Arguments must follow the constructor's parameter order. voiceController is passed
        // twice: once inside VoiceSettings, whose lambda calls get() each time it runs, and once
        // as the raw provider.
        ConversationComponent(
            componentContext,
            args,
            callbacks,
            topAppBarController.get() as ConversationHeaderControllerFactory,
            modelSelectorController as Provider<ModelSelectorController>,
            ageGatingRepository.get() as SessionStore,
            chat,
            inputController as Provider<app.input.InputController>,
            VoiceSettings { voiceController.get() as VoiceController },
            chatControllerFactory.get() as ConversationStore,
            voiceController,
            modelRepository.get() as ModelRepository,
            featureFlags,
            analytics,
            credentialsRepository,
            historyEvents.get() as UserSession,
            mainContext,
        )
    }
}
