/*
 * Creates the child content for a TextUtils2 route by pairing a ScreenContent with the shared
 * ScreenComposables content.
 */
package app.navigation3

import com.arkivanov.decompose.router.stack.StackNavigation
import callbacks.ScreenCallbacks
import child.ChildContent
import com.arkivanov.decompose.router.stack.pop
import context.Analytics
import route.TextUtils2
import screen.ScreenContent
import screen.StackHost
import state.ScreenDependency

class StackChildFactory(
    val stackHost: StackHost
) {

    fun createChild(
        ctx: Analytics,
        args: TextUtils2,
        nav: StackNavigation<Any>
    ): ChildContent {
        val callbacks = ScreenCallbacks(nav::pop)
        // A dependency is fetched from the host graph's provider on every call.
        val dependency: ScreenDependency = stackHost.graph.dependencyProvider.get()
        return G7.e.Y(
            ScreenContent(ctx, args, callbacks, dependency),
            ScreenComposables.content
        )
    }
}
