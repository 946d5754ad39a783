/*
 * A chat action carrying the link to show in a share sheet.
 */
package app.chat2

data class OpenShareSheet(val shareLink: String) : ChatAction
