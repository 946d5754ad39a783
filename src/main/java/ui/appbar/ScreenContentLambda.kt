/*
 * Supplies two composable bodies for the app bar, picked by kind: 0 draws the new-task icon
 * button, and any other value draws the pager laid out inside the given padding. p2 is the
 * Composer and p3 holds the change flags, and each body skips its work when the flags and the
 * composer allow it. Callbacks are method references on viewModel held in the composition. They
 * are replaced only when the composer reports that viewModel changed, so recompositions reuse the
 * same instances.
 */
package ui.appbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.inputs.ThemedIconButton
import app.util.PagerScreen
import pager.PagerConfig

final class ScreenContentLambda(
    private val viewModel: AppBarViewModel,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any =
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping, so
                // changed 16 can skip while changed 17 recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val viewModelChanged = composer.changed(viewModel)
                    var onNewTaskClick = composer.rememberedValue()
                    if (viewModelChanged || onNewTaskClick == Composer.Empty) {
                        onNewTaskClick = viewModel::onNewTaskClick
                        composer.updateRememberedValue(onNewTaskClick)
                    }
                    composer.endReplaceGroup()
                    ThemedIconButton(
                        onNewTaskClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        AppBarComposables.newTaskButtonContent,
                        composer,
                        196608,
                        30,
                    )
                }
                // Returns Unit to satisfy the Any return type of Function3.
                Unit
            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty =
                    if ((changed and 6) == 0) {
                        // When the caller left bits 1 and 2 unset, the padding is compared here,
                        // with 4 marking it changed and 2 unchanged.
                        changed or (if (composer.changed(paddingValues)) 4 else 2)
                    } else {
                        changed
                    }
                // Mask 0x13 keeps bits 0, 1 and 4. With changed 16, an unchanged padding gives
                // dirty 18, which can skip, while a changed padding gives 20, which recomposes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pages = viewModel.pages
                    composer.startReplaceGroup(5004770)
                    val viewModelChanged = composer.changed(viewModel)
                    var onPageSelected = composer.rememberedValue()
                    if (viewModelChanged || onPageSelected == Composer.Empty) {
                        onPageSelected = viewModel::onPageSelected
                        composer.updateRememberedValue(onPageSelected)
                    }
                    composer.endReplaceGroup()
                    val modifier =
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.b_2.l(Modifier, paddingValues),
                            1.0F,
                        )
                    composer.startReplaceGroup(1849434622)
                    var pageKey = composer.rememberedValue()
                    // The key function captures nothing, so it is remembered once without a key,
                    // and it uses the page index itself as the key.
                    if (pageKey == Composer.Empty) {
                        pageKey = { page: Int -> page }
                        composer.updateRememberedValue(pageKey)
                    }
                    composer.endReplaceGroup()
                    PagerScreen(
                        pages,
                        onPageSelected as (Int) -> Unit,
                        modifier,
                        PagerConfig,
                        null,
                        pageKey as (Int) -> Any,
                        AppBarComposables.pagerPageContent,
                        composer,
                        1769472,
                        16,
                    )
                }
                Unit
            }
        }
}
