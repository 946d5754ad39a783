// Stands in for material3's AlertDialog with composable-lambda slots under a readable name; the same call as re.l_2.i.
package dialogs

import androidx.compose.ui.Modifier

object AlertDialogs {
    /** alertDialog(confirmButton, modifier, dismissButton, icon, title, text, onDismissRequest) with its changed flags and default mask. */
    @JvmStatic
    fun alertDialog(
        confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?, onDismissRequest: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = re.l_2.i(confirmButton, modifier, dismissButton, icon, title, text, onDismissRequest, composer, changed, mask)
}
