package di

import chatentry.ChatEntryFactoryImpl
import factories.FactoryHolder
import launch.LaunchRequest
import navigation.NavigationContext

/** A user's chat graph: where it navigates, the launch request it starts with, and its entry factory. */
class ChatGraph(
    val navigationContext: NavigationContext,
    val pending: LaunchRequest?,
    val chatEntry: ChatEntryFactoryImpl,
)

/** Makes the chat graph from the chat entry factory in [holder]. */
class ChatGraphFactory(val holder: FactoryHolder)
