package design

/** What a screen draws for one entry in an animated slot (ComposeLambda kind 12): [item] in [scope]. */
interface ContentSlot {
    fun Content(scope: Any?, item: Any?, composer: Any?, changed: Int)
}
