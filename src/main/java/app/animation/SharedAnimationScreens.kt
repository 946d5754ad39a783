/*
 * Compose screens for a shared-animation child. Only the renderUpgradePrompt,
 * renderSharedAnimation and compose functions draw anything. The compose function wraps the
 * content in a SharedTransitionLayout and an always-visible AnimatedVisibility, then passes those
 * two scopes into renderSharedAnimation. That function shows the component's image in a media
 * viewer whose close goes back through the component's shared state. renderUpgradePrompt stacks a
 * header, which calls onUpgradeClicked, above a title.
 */
package app.animation

import ai.x.grok.GrokApplication
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.dispatch.Composers
import app.grok.GrokContentLambda
import app.mediaviewer.MediaViewerComponent
import app.mediaviewer.MediaViewerContent
import attachments.FileAttachment
import theme.AppTheme
import androidx.compose.ui.Modifier
import layout.Insets
import app.composables.PaddingValues
import motion.AnimationState
import scope.CredentialGenerator
import variant.ImageVariant

object SharedAnimationScreens {

    /**
     * Draws nothing and never calls onReset.
     */
    @Composable
    fun renderResetHandler(
        onReset: () -> Unit,
    ) = Unit

    @Composable
    fun renderUpgradePrompt(
        sharedAnimationScope: CredentialGenerator,
        variant: ImageVariant,
        sharedAnimationComponent: SharedAnimationComponent?,
        animationState: AnimationState?,
        paddingValues: Insets,
        onUpgradeClicked: () -> Unit,
        modifier: Modifier,
    ) {
        // The upsell's header: its badges, its title and the upgrade button (GrokContentLambda kind 0).
        Column(modifier.padding(paddingValues), horizontalAlignment = Alignment.CenterHorizontally) {
            // Keyed on onUpgradeClicked, so passing a new callback builds a new header; otherwise
            // the remembered header would keep calling the old one.
            val header = remember(onUpgradeClicked) { GrokContentLambda({ onUpgradeClicked() }, 0) }
            // Drawn inside the Column, so the header sits above the title text.
            header.invoke(Composers.wrap(currentComposer), 0)
            Text(stringResource(R.string.image_feed_upsell), style = AppTheme.typography.titleMedium)
        }
    }

    /**
     * Draws nothing; neither callback is ever called.
     */
    @Composable
    fun renderImageTabDialog(
        imageTabVariant: ImageVariant,
        onDismiss: () -> Unit,
        onCtaClick: () -> Unit,
    ) = Unit

    @Composable
    fun renderSharedAnimation(
        sharedAnimationScope: CredentialGenerator,
        component: SharedAnimationComponent,
        innerPadding: PaddingValues?,
        animationState: AnimationState?,
        modifier: Modifier,
    ) {
        // The component's image in the media viewer, whose close is the component's back.
        val context = LocalContext.current
        // The viewer gets this scope, which is cancelled when this composable leaves the
        // composition.
        val scope = rememberCoroutineScope()
        // Keyed on component, so the viewer is built once per component and rebuilt only when a
        // different component is passed.
        val viewer = remember(component) {
            // The cast throws ClassCastException if the application context is not a
            // GrokApplication.
            val app = context.applicationContext as GrokApplication
            // The list holds one attachment, made from the image and its id, and the viewer opens
            // at index 0.
            MediaViewerComponent(
                listOf(FileAttachment(component.image.image, component.image.id)), 0, { component.animationState.onBack() }, context,
                app.application.grokAnalytics, scope,
            )
        }
        // Padding is added only when innerPadding is given; compose passes null, so there the
        // modifier is used unchanged.
        MediaViewerContent(viewer, if (innerPadding != null) modifier.padding(innerPadding) else modifier)
    }

    /** Draws a shared-animation child as the navigator shows it: its image ([renderSharedAnimation]). */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun compose(component: SharedAnimationComponent) = SharedTransitionLayout {
        // Visibility is fixed at true, so this call never hides the content.
        AnimatedVisibility(true) { renderSharedAnimation(this@SharedTransitionLayout, component, null, this, Modifier.fillMaxSize()) }
    }
}
