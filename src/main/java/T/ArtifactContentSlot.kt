package T

/** The artifact bar's content (BaseDecoder.ArtifactActionBar, kind 0): the artifact's own content. */
class ArtifactContentSlot(val content: t2.d_2, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "kind $kind" }
        return content.invoke(composer, 0)
    }
}
