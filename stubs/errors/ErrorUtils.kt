// Plain stand-in for a library's error reporting outline under a readable name: report hands the reporter's error on.
package errors

object ErrorUtils {
    @JvmStatic fun report(reporter: reporting.ErrorReporter) = reporter.report()
}
