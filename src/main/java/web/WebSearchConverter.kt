package web

import pellevo.WebSearchResult

/** What a source chip shows of a search result. */
object WebSearchConverter {
    /** The result's image, as the chip's icon loads it. */
    fun convert(result: WebSearchResult): String = result.image_url
}
