package app.dispatch2

import app.launch.Launcher

/** Starts [launcher]; [kind] tells which of a prompt's two launchers it is. */
class LaunchAction(private val launcher: Launcher, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch()
}
