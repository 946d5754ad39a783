/*
 * Names the attachments module's file attachment type in this package.
 */
package app.attachment

typealias FileAttachment = attachments.FileAttachment
