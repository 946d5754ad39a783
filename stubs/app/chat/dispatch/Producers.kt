// Stands in for kotlinx.coroutines' ProducerScope (a produce block's receiver and its channel) under the names the code uses.
package app.chat.dispatch

typealias ProducerHandle = kotlinx.coroutines.channels.ProducerScope<Any?>

typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
