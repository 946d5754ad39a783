package answers

import pellevo.AddResponseResponse

object ResponseChecks {
    /** A chunk ends the answer when it is tagged "final" or stops it softly. */
    fun isFinal(response: AddResponseResponse): Boolean =
        response.message_tag == "final" || response.is_soft_stop
}
