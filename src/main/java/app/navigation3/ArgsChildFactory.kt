/*
 * Builds the child content for a route carrying an id and an optional image. The request data goes
 * into an ImageHolder, callbacks are bound to the given navigation stack, and the resulting
 * SharedAnimationComponent is composed by the injected SharedAnimationScreens.
 */
package app.navigation3

import com.arkivanov.decompose.router.stack.StackNavigation
import animation.AnimationConfig
import app.animation.SharedAnimationComponent
import app.animation.SharedAnimationScreens
import callbacks.ScreenCallbacks
import child.ChildContent
import com.arkivanov.decompose.router.stack.pop
import context.Analytics
import holder.ImageHolder
import model.ImageModel
import route.RequestContext

class ArgsChildFactory(
    animationConfig: AnimationConfig,
    val childFactory : SharedAnimationScreens,
) {
    fun createChild(
        ctx: Analytics,
        args: RequestContext,
        nav: StackNavigation<Any>
    ): ChildContent {

        // A null image becomes an empty string, so ImageModel always receives a non-null value;
        // the back callback pops the same navigation.
        val com = SharedAnimationComponent(
            ctx, ScreenCallbacks(NavigatorAction(nav, 1), nav::pop),
            options = ImageHolder(
                ImageModel(
                    id = args.id,
                    image = args.image ?: ""
                )
            )
        )

        return G7.e.Y(com) { component ->
            childFactory.compose(component)
        }
    }
}
