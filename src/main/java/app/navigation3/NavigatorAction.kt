package app.navigation3

import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.push

/** A navigator's action chosen by [kind]: kind 1 opens (pushes) what it is given. */
class NavigatorAction(private val navigator: StackNavigation<Any>, private val kind: Int) : (Any) -> Unit {
    override fun invoke(configuration: Any) {
        when (kind) {
            1 -> navigator.push(configuration)
            else -> error("NavigatorAction kind $kind")
        }
    }
}
