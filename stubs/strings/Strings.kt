// Stands in for Compose UI's stringResource(id) as compiled-form code calls it (composer first).
package strings

object Strings {
    @JvmStatic fun get(composer: Any?, id: Int): String = E7.i_2.U(composer, id)
}
