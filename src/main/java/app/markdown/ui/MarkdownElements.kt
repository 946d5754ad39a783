package app.markdown.ui

import app.markdown.render.MarkdownBlock
import app.markdown.style.MarkdownOptions
import app.markdown.style.MarkdownStyles

/** The side, in dp, of an image whose size is not known yet. */
const val DefaultImageSize = 160f

/** One block of an answer's markdown with the style and layout options it is drawn with. */
class MarkdownElement(val block: MarkdownBlock, val styles: MarkdownStyles, val options: MarkdownOptions)

object MarkdownElements {
    fun createElement(styles: MarkdownStyles, options: MarkdownOptions, block: MarkdownBlock) = MarkdownElement(block, styles, options)
}
