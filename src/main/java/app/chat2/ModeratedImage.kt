/*
 * Records the parent response id of an image that was moderated.
 */
package app.chat2

data class ModeratedImage(val parentResponseId: String)
