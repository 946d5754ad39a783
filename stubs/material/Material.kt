// Stands in for material3's TopAppBar, CenterAlignedTopAppBar, their colours, IconButton and Scaffold under readable names; `$default` masks give the real defaults.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import composeutil.composeIn

/* Composable lambdas arrive as plain functions of (composer, changed), or (scope, composer, changed). */
@Suppress("UNCHECKED_CAST")
private fun slot(f: Any?): Function2<Any?, Any?, Any?> = f as Function2<Any?, Any?, Any?>

@Suppress("UNCHECKED_CAST")
private fun scoped(f: Any?): Function3<Any?, Any?, Any?, Any?> = f as Function3<Any?, Any?, Any?, Any?>

private fun color(mask: Int, bit: Int, value: Long): Color = if (mask and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())

@OptIn(ExperimentalMaterial3Api::class)
object BarDefaults {
    /** topAppBarColors(container, scrolledContainer, navigationIcon, title, actionIcon); masked colours take the theme's. */
    @JvmStatic
    fun colors(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long, composer: Any?, mask: Int): TopAppBarColors =
        composeIn(composer) {
            val d = TopAppBarDefaults.topAppBarColors()
            TopAppBarColors(
                color(mask, 0, container).takeOrElse(d.containerColor),
                color(mask, 1, scrolledContainer).takeOrElse(d.scrolledContainerColor),
                color(mask, 2, navigationIcon).takeOrElse(d.navigationIconContentColor),
                color(mask, 3, title).takeOrElse(d.titleContentColor),
                color(mask, 4, actionIcon).takeOrElse(d.actionIconContentColor),
            )
        }

    private fun Color.takeOrElse(other: Color): Color = if (this == Color.Unspecified) other else this
}

@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) with its default mask. */
    @JvmStatic
    fun topBar(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        // Unlike TopAppBar, where an omitted navigationIcon or actions defaults to an empty slot,
        // this stub invokes both whatever the mask says, and it passes no scrollBehavior.
        TopAppBar(
            title = { slot(title).invoke(currentComposer, 0) },
            modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            navigationIcon = { slot(navigationIcon).invoke(currentComposer, 0) },
            actions = { scoped(actions).invoke(this, currentComposer, 0) },
            expandedHeight = if (mask and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
            windowInsets = if (mask and 32 != 0 || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
            colors = colors,
        )
    }

    /** CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); null and 0 stand for the defaults. */
    @JvmStatic
    fun centerAlignedTopBar(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors, composer: Any?, changed: Int,
    ) = composeIn(composer) {
        CenterAlignedTopAppBar(
            title = { slot(title).invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { slot(navigationIcon).invoke(currentComposer, 0) },
            actions = { scoped(actions).invoke(this, currentComposer, 0) },
            expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors,
        )
    }
}

object IconButtons {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its default mask. */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        // The modifier is passed as given whatever the mask says, whereas IconButton's omitted
        // modifier defaults to Modifier.
        IconButton(
            onClick = { onClick.invoke() },
            modifier = modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            colors = if (mask and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = interactionSource,
        ) { slot(content).invoke(currentComposer, 0) }
    }
}

object ScaffoldLayout {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content) with its default mask.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        // Only the modifier, topBar, bottomBar, contentWindowInsets and content reach Scaffold
        // here. The snackbar host, the floating action button, its position and both colours are
        // dropped, so Scaffold's defaults apply whatever is passed or masked.
        Scaffold(
            modifier = modifier,
            topBar = { slot(topBar).invoke(currentComposer, 0) },
            bottomBar = { slot(bottomBar).invoke(currentComposer, 0) },
            contentWindowInsets = if (mask and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        ) { padding: PaddingValues -> scoped(content).invoke(padding, currentComposer, 0) }
    }
}

