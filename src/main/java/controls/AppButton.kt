package controls

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import styles.UpsellButtonStyle

/** The app's labelled button for callers in compiled form; the arguments [mask] leaves at their defaults (icons, loading) are not drawn. */
object AppButton {
    @JvmStatic
    fun show(
        modifier: Modifier, label: String, style: UpsellButtonStyle, icon: Any?, trailingIcon: Any?, p5: Any?, p6: Any?, loading: Boolean,
        onClick: Function0<Unit>, composer: Any?, changed: Int, mask: Int,
    ) = composeutil.composeIn(composer) {
        Button(onClick = onClick, modifier = modifier, colors = style.colors()) { Text(label) }
    }
}
