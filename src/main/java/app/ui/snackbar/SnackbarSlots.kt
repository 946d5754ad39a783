package app.ui.snackbar

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.dispatch.Composer
import app.ui.inputs.SnackbarData
import composeutil.composeIn
import lambdas.ComposableLambda

/** The snackbar's composable lambdas: each snackbar the host shows, and the themed screen's default slots. */
object SnackbarSlots {
    @JvmField
    val snackbar = ComposableLambda(-1258356514, { data: SnackbarData, composer: Composer, changed: Int ->
        SnackbarHelpers.snackbarHost(data, composer, changed and 0xe)
    }, false)

    /** By default a themed screen shows the snackbars of the host state in AppLocals. */
    @JvmField
    val defaultSnackbarSlot: (Composer, Int) -> Unit = { composer, _ -> SnackbarHelpers.snackbarIcon(composer, 0) }

    /** No action button by default. */
    @JvmField
    val defaultActionSlot: (Composer, Int) -> Unit = { _, _ -> }
}

/** The confirm dialog's fixed slots: its icon, title and text. */
object DialogSlots {
    @JvmField
    val icon = ComposableLambda(1571243181, { composer: Composer, _: Int ->
        composeIn(composer) { Icon(painterResource(SnackbarHelpers.primaryIcon.id), null) }
    }, false)

    @JvmField
    val title = ComposableLambda(-1412349428, { composer: Composer, _: Int ->
        composeIn(composer) { Text(stringResource(R.string.confirm_dialog_title)) }
    }, false)

    @JvmField
    val text = ComposableLambda(-101055283, { composer: Composer, _: Int ->
        composeIn(composer) { Text(stringResource(R.string.confirm_dialog_text)) }
    }, false)
}

/** A themed screen's default background and foreground: none. */
object DialogDefaults {
    @JvmField
    val backgroundSlot: (Composer, Int) -> Unit = { _, _ -> }

    @JvmField
    val foregroundSlot: (Composer, Int) -> Unit = { _, _ -> }
}
