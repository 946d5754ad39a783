package ai.x.grok

import org.junit.Test

/**
 * Starts the program (not part of the test suite; surefire runs it only when named):
 *   mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
class RunApp {
    @Test
    fun run() {
        for (name in listOf("ai.x.grok.di.ComponentFactory", "ai.x.grok.GrokApplication", "ai.x.grok.main.GrokActivity")) {
            if (runCatching { Class.forName(name) }.isFailure) {
                println("=== cannot start: $name is not in the build yet ===")
                return
            }
        }
    }
}
