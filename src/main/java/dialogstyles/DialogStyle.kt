package dialogstyles

import androidx.compose.ui.graphics.Color

/** How a dialog's confirm button looks: [confirmColor] its text (Unspecified keeps the theme's). */
class DialogStyle(val confirmColor: Color)

/** A dialog whose confirm button destroys something: in red. */
val DestructiveDialogStyle = DialogStyle(Color(0xFFD32F2F))
