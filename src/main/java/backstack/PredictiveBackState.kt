/*
 * Holds the back handler, an optional progress callback and a float-mapping function for
 * predictive back.
 */
package backstack

import com.arkivanov.essenty.backhandler.BackHandler

class PredictiveBackState(
    val backHandler: BackHandler,
    val progressAnimation: (() -> Unit)?,
    val animatable: (Float) -> Float,
)
