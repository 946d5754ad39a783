// Plain stand-in for a library's boolean option holder (emoji support; private there) under a readable name.
package emojiconfig

class EmojiOptions(@JvmField val value: Boolean)
