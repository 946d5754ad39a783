// Stands in for material3's CardColors constructor under an obfuscated name; colours as packed longs.
package i2

import androidx.compose.material3.CardColors
import androidx.compose.ui.graphics.Color

fun d0_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    CardColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))
