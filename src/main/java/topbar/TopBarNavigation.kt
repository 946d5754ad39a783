package topbar

/** The upsell's top bar navigation slot (composer, changed): what it shows is not in the code, so it draws nothing. */
object TopBarNavigation : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
