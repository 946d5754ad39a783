// Stands in for Kotlin's CoroutineSingletons (COROUTINE_SUSPENDED) under a readable name.
package app.coroutines.intrinsics

enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
