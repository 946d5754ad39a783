// Plain stand-in for a library callback holder under an obfuscated name: g gives the executor it runs on.
package g4

import java.util.concurrent.Executor

class c_2(private val executor: Executor) {
    fun g(): Executor = executor
}
