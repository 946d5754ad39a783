package app.chat2

/** A deep search of a message: when it started, whether its step list is opened out, and its steps so far. */
class DeepSearchState(val startTime: Ld.p_2?, val isExpanded: Boolean, val steps: List<SearchStep>)
