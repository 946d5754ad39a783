/*
 * Lets code in the files package use the attachments package's FileAttachment.
 */
package files

typealias FileAttachment = attachments.FileAttachment
