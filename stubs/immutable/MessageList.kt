// Stands in for kotlinx.collections.immutable's ImmutableList of the chat's turns under the name the code gives it.
package immutable

typealias MessageList = kotlinx.collections.immutable.ImmutableList<app.chat2.ConversationTurn>
