// Stands in for Kotlin's Result.exceptionOrNull under an obfuscated name: the failure of a boxed Result, null for any other value.
package Qc

object p_2 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()
}
