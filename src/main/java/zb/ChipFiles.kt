package zb

import attachments.FileAttachment

/** A file shown as a chip (its scope holds it); tapping it hands on the chip's item. */
class ChipFileHolder(val file: FileAttachment)

data class ChipFileItem(val file: FileAttachment)
