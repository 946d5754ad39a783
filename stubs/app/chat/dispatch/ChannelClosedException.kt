// Stands in for kotlinx.coroutines' ClosedSendChannelException under the name the code uses.
package app.chat.dispatch

typealias ChannelClosedException = kotlinx.coroutines.channels.ClosedSendChannelException
