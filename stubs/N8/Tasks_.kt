// Stands in for Play services' Task and OnCompleteListener under obfuscated names (v = onComplete).
package N8

typealias h_2<T> = com.google.android.gms.tasks.Task<T>

interface c_2<T> {
    fun v(task: h_2<T>)
}
