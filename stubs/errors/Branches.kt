// Stands in for the compiled form of a composable `when` that matched no branch: the replace group is closed, then Kotlin's NoWhenBranchMatchedException.
package errors

object Branches {
    @JvmStatic
    fun unmatched(key: Int, composer: l2.t_2, isNode: Boolean): Throwable {
        composer.a0(key)
        composer.q(isNode)
        return NoWhenBranchMatchedException()
    }
}
