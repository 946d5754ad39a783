// Stands in for Decompose's Direction.isExit (internal there): the exiting directions.
package util

import com.arkivanov.decompose.extensions.compose.stack.animation.Direction

fun Direction.isExit(): Boolean = this == Direction.EXIT_FRONT || this == Direction.EXIT_BACK
