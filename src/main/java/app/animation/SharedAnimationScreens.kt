package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import layout.Insets
import app.composables.PaddingValues
import motion.AnimationState
import scope.CredentialGenerator
import variant.ImageVariant

object SharedAnimationScreens {

    @Composable
    fun renderResetHandler(
        onReset: () -> Unit,
    ) = Unit

    /**
     * The component and animation state are nullable, so callers may show this prompt before
     * either exists.
     */
    @Composable
    fun renderUpgradePrompt(
        sharedAnimationScope: CredentialGenerator,
        variant: ImageVariant,
        sharedAnimationComponent: SharedAnimationComponent?,
        animationState: AnimationState?,
        paddingValues: Insets,
        onUpgradeClicked: () -> Unit,
        modifier: Modifier,
    ) = Unit

    @Composable
    fun renderImageTabDialog(
        imageTabVariant: ImageVariant,
        onDismiss: () -> Unit,
        onCtaClick: () -> Unit,
    ) = Unit

    /**
     * Unlike the upgrade prompt, this requires a component; only innerPadding and animationState
     * may be null.
     */
    @Composable
    fun renderSharedAnimation(
        sharedAnimationScope: CredentialGenerator,
        component: SharedAnimationComponent,
        innerPadding: PaddingValues?,
        animationState: AnimationState?,
        modifier: Modifier,
    ) = Unit

    /** Draws a shared-animation child as the navigator shows it; its screen is not in the code. */
    @Composable
    fun compose(component: SharedAnimationComponent) = Unit
}
