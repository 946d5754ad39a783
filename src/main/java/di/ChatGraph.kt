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

/**
 * The chat graph's factory, as the user graph builds it: the graph takes the chat entry factory from
 * its [holder]; it makes nothing itself.
 */
class ChatGraphFactory(val holder: FactoryHolder)
