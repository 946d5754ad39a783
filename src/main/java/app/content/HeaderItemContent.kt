package app.content

/**
 * The history list's header row (a lazy item's content: item scope, composer, changed), with the click it
 * shares with the media row. What it draws comes with the history screen; it draws nothing yet.
 */
class HeaderItemContent(@JvmField val onClick: (Any?) -> Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
