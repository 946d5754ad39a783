// Plain stand-in for a library's screen model under a readable name: snapshot gives its current state.
package screen

class ScreenModel(private val snapshot: () -> Any?) {
    fun snapshot(): Any? = snapshot.invoke()
}
