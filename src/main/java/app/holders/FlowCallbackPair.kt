package app.holders

/** Four callbacks of a flow's child: back first, then the three its parent hands on. */
class FlowCallbackPair(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
