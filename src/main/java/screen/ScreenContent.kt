package screen

import callbacks.ScreenCallbacks
import context.Analytics
import route.TextUtils2
import state.ScreenDependency

/** A stack screen's component: its context, arguments, callbacks and dependency. */
class ScreenContent(
    val componentContext: Analytics,
    val args: TextUtils2,
    val callbacks: ScreenCallbacks,
    val dependency: ScreenDependency,
) : Analytics by componentContext
