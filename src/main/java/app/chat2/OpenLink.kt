/*
 * A chat action asking for the given link to be opened.
 */
package app.chat2

data class OpenLink(val link: String) : ChatAction
