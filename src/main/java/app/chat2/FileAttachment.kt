/*
 * Makes attachments.FileAttachment usable in this package under its short name.
 */
package app.chat2

typealias FileAttachment = attachments.FileAttachment
