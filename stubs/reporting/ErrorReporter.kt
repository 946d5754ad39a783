// Plain stand-in for a library's error reporter under a readable name.
package reporting

class ErrorReporter(private val onReport: () -> Unit) {
    fun report() = onReport()
}
