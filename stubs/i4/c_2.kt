// Plain stand-in for a library service under an obfuscated name: h gives the executor it runs on.
package i4

import java.util.concurrent.Executor

class c_2(private val executor: Executor) {
    fun h(): Executor = executor
}
