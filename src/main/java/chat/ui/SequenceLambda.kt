/*
 * Packs four unrelated callbacks into one function object, with kind choosing the branch that
 * invoke runs. Every branch uses count as an offset or limit and target as the payload it needs.
 * Kind 0 calls a progress object for a run of indices starting at count. Kind 1 edits a text
 * buffer and then sets a single-point range from count and the edited text. Kind 2 reports a line
 * only when it is not longer than count, and any other kind inserts target into a list at index
 * count.
 */
package chat.ui

class SequenceLambda : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val progress = value as J1.Z_2
                val diagnostic = target as I1.D_2
                val diagnosticLevel = diagnostic.a

                val snapshot = S9.b_2.l()
                val readObserver = snapshot?.e()
                S9.b_2.q(snapshot, S9.b_2.n(snapshot), readObserver)

                // A stored value of -1 means the count comes from the diagnostic instead. For
                // example, with count 5 and itemCount 3, b is called with 5, 6 and then 7.
                val itemCount = if (progress.a == -1) diagnosticLevel.a else progress.a

                for (i in 0 until itemCount) {
                    val index = count
                    progress.b(index + i)
                }

                return Unit
            }

            1 -> {
                val params = value as androidx.compose.foundation.text.input.TextFieldBuffer
                val launcherData = params.l0

                val caller = target as String
                if (launcherData != null) {
                    // Each range is read as a Long packed with one int in its upper 32 bits and
                    // another in its lower 32 bits, the layout Compose uses for TextRange.
                    val packedRange = launcherData.a
                    G.q_2.R(
                        params,
                        (packedRange shr 32).toInt(),
                        (packedRange and 0xffffffffL).toInt(),
                        caller
                    )
                } else {
                    val defaultLauncherData = params.k0

                    G.q_2.R(
                        params,
                        (defaultLauncherData shr 32).toInt(),
                        (defaultLauncherData and 0xffffffffL).toInt(),
                        caller
                    )
                }

                val start = (params.k0 shr 32).toInt()
                val length = count
                val value = r7.j_2.J(
                    if (length > 0) {
                        start + length - 1
                    } else {
                        start + length - caller.length
                    },
                    0, params.Y.length
                )

                params.f(s6.g_2.q(value, value))
                return Unit
            }

            2 -> {
                val line = value as m3.w_2
                val lineData = line.a

                // The check runs only when the text is no longer than count, and it gets true only
                // when the length is exactly count. For example, count 5 with text "abc" gives a
                // call with false.
                if (lineData.Y.length <= count) {
                    val lineLength = lineData.Y.length
                    val checker =
                        (target as (String, Boolean) -> Unit)
                    val bool = lineLength == count
                    checker(lineData.Y, bool)
                }

                return Unit
            }

            else -> {
                value as MutableList<Any?>

                // Inserts all of target at position count and returns whether addAll changed the
                // list, so this branch returns a Boolean instead of Unit.
                return value.addAll(count, target as Collection<Any?>)
            }
        }
    }

    val kind: Int
    val count: Int
    val target: Any?

    constructor(target: Any?, count: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.count = count
    }

    constructor(count: Int, target: Any?, kind: Int) {
        this.kind = kind
        this.count = count
        this.target = target
    }
}
