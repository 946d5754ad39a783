// Stands in for R8 outlines of the Compose runtime's group calls under a readable name: a dark-theme read in its own
// group, and the group a `when` with no matching branch opens and closes before it throws.
package runtime

import app.chat.dispatch.Composers

object GroupHelpers {
    @JvmStatic fun isDarkTheme(composer: Any?, key: Int, inner: Any?, isNode: Boolean): Boolean =
        util.ComposeHelpers.isDarkThemeInGroup(composer, key, inner, isNode)

    @JvmStatic fun unexpectedBranch(key: Int, composer: Any?, isNode: Boolean): Throwable {
        Composers.wrap(composer).startReplaceGroup(key)
        Composers.wrap(composer).end(isNode)
        return NoWhenBranchMatchedException()
    }
}
