package app.session

import app.chat.dispatch.ChatEventHandler

/** A session's result. */
interface SessionResult

/** A resource to be closed, handed to the holder's channel. */
interface ResourceCloser

/** Holds the channel that resources to close are sent to. */
interface ResourceChannelHolder {
    val channel: ChatEventHandler
}
