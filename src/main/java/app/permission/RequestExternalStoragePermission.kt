/*
 * Immutable value pairing a file attachment with a share flag.
 */
package app.permission

import app.attachment.FileAttachment

data class RequestExternalStoragePermission(
  val media: FileAttachment,
  val forShare: Boolean,
)
