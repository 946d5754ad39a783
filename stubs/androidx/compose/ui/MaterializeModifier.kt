// Stands in for Compose UI's Composer.materializeModifier (hidden in the served version) under the name the code imports: the modifier as Layout materializes it.
@file:JvmName("MaterializeModifier_")

package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
